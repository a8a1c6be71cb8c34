/*
 * A loading scope; entry is the data context it holds, or null.
 */
package unnamed;

public final class Scope {
  public final DataContext entry;

  public Scope(DataContext entry) {
    this.entry = entry;
  }
}
