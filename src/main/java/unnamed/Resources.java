/*
 * Array helpers.
 */
package unnamed;

public final class Resources {
  private Resources() {
  }

  public static ElementIterator iterate(Object[] array) {
    return new ElementIterator(array);
  }
}
