/*
 * StringBuilder helpers.
 */
package unnamed;

public final class StringBuilders {
  private StringBuilders() {
  }

  /** Appends the number and the closing character and returns the built text. */
  public static String appendAndBuild(StringBuilder builder, int value, char end) {
    return builder.append(value).append(end).toString();
  }
}
