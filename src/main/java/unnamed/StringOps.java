/*
 * String search and trim helpers.
 */
package unnamed;

public final class StringOps {
  private StringOps() {
  }

  /**
   * Returns false when either argument is null. With ignoreCase it tries each start offset where
   * part still fits and compares that region without regard to case, so an empty part matches at
   * offset 0.
   */
  public static boolean contains(String text, String part, boolean ignoreCase) {
    if (text == null || part == null) {
      return false;
    }
    if (!ignoreCase) {
      return text.contains(part);
    }
    for (int i = 0; i + part.length() <= text.length(); i++) {
      if (text.regionMatches(true, i, part, 0, part.length())) {
        return true;
      }
    }
    return false;
  }

  /** The text without leading and trailing whitespace. */
  public static CharSequence trim(CharSequence text) {
    int start = 0;
    int end = text.length();
    while (start < end && Character.isWhitespace(text.charAt(start))) {
      start++;
    }
    // The end > start guard stops this scan where the first one stopped, so text made only of
    // whitespace gives an empty subsequence.
    while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
      end--;
    }
    return text.subSequence(start, end);
  }
}
