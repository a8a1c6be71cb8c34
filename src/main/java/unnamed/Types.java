/*
 * Null-safe equality and comparison helpers.
 */
package unnamed;

public final class Types {
  private Types() {
  }

  public static boolean equal(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

  public static boolean areEqual(Object first, Object second) {
    return equal(first, second);
  }

  public static boolean isSameType(Object first, Object second) {
    return equal(first, second);
  }

  public static int compare(long first, long second) {
    return Long.compare(first, second);
  }
}
