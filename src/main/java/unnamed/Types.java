/*
 * Null-safe equality helper.
 */
package unnamed;

public final class Types {
  private Types() {
  }

  public static boolean equal(Object first, Object second) {
    // Two nulls count as equal; a null against any non-null value is unequal.
    return first == null ? second == null : first.equals(second);
  }
}
