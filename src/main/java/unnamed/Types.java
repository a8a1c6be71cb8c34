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

  public static int compare(long first, long second) {
    return Long.compare(first, second);
  }
}
