/*
 * String search and trim helpers.
 */
package unnamed;

public final class StringOps {
  private StringOps() {
  }

  public static boolean contains(String text, String part, boolean ignoreCase) {
    if (text == null || part == null) {
      return false;
    }
    return indexOf(0, text, part, ignoreCase) >= 0;
  }

  /** Index of needle in text from startIndex, or -1. */
  public static int indexOf(int startIndex, String text, String needle, boolean ignoreCase) {
    if (!ignoreCase) {
      return text.indexOf(needle, Math.max(startIndex, 0));
    }
    for (int i = Math.max(startIndex, 0); i + needle.length() <= text.length(); i++) {
      if (text.regionMatches(true, i, needle, 0, needle.length())) {
        return i;
      }
    }
    return -1;
  }

  /** The text without leading and trailing whitespace. */
  public static CharSequence trim(CharSequence text) {
    int start = 0;
    int end = text.length();
    while (start < end && Character.isWhitespace(text.charAt(start))) {
      start++;
    }
    while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
      end--;
    }
    return text.subSequence(start, end);
  }
}
