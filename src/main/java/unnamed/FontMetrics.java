/*
 * Font metrics in pixels.
 */
package unnamed;

/**
 * Four pixel metrics, fixed at construction.
 */
public final class FontMetrics {
  /**
   * Shared instance with every metric at zero.
   */
  public static final FontMetrics EMPTY = new FontMetrics(0, 0, 0, 0);

  public final int width;
  public final int ascent;
  public final int leading;
  public final int descent;

  /**
   * Arguments go in width, ascent, leading, descent order.
   */
  public FontMetrics(int width, int ascent, int leading, int descent) {
    this.width = width;
    this.ascent = ascent;
    this.leading = leading;
    this.descent = descent;
  }
}
