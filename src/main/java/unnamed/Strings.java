/*
 * Text helpers used on DexKit results.
 */
package unnamed;

public final class Strings {
  private Strings() {
  }

  /** Whether text contains part, case-sensitive; false for a null text. */
  public static boolean containsText(String text, String part) {
    return StringOps.contains(text, part, false);
  }
}
