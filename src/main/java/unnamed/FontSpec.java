/*
 * Describes one font style slot by a label and a short bit mask, and keeps its metrics and
 * visibility in observable state cells. update copies the metrics and visibility for the mask from
 * the scope's implementation, but skips specs whose mask shares no bit with a nonzero typeMask; a
 * typeMask of 0 updates every spec. Equality and hash use only the mask.
 */
package unnamed;

public final class FontSpec implements FontMetricsProvider {
  public final short mask;
  public final String label;
  public final StateCell styleState;
  public final StateCell visibleState;

  public FontSpec(String label, int mask) {
    // The cast keeps only the low 16 bits; for example, 0x10001 becomes 1, and so equals a spec
    // built with 1.
    this.mask = (short) mask;
    this.label = label;
    styleState = StateCells.mutableStateOf(FontMetrics.EMPTY);
    visibleState = StateCells.mutableStateOf(Boolean.TRUE);
  }

  @Override
  public final int getAscent(MetricsContext context) {
    return getMetrics().ascent;
  }

  @Override
  public final int getDescent(MetricsContext context) {
    return getMetrics().descent;
  }

  @Override
  public final int getLeading(MeasureContext context, Direction direction) {
    return getMetrics().leading;
  }

  @Override
  public final int getWidth(MeasureContext context, Direction direction) {
    return getMetrics().width;
  }

  public final FontMetrics getMetrics() {
    return (FontMetrics) styleState.getValue();
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof FontSpec) {
        short otherMask = ((FontSpec) other).mask;
        if (mask == otherMask) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }

  public final void setVisible(boolean visible) {
    visibleState.setValue(visible);
  }

  public final void update(FontLoadScope scope, int typeMask) {
    short mask = this.mask;
    // For example, a mask of 4 with typeMask 6 gives 4 & 6 = 4 and updates, while typeMask 3 gives
    // 0 and returns early.
    if (typeMask != 0 && (typeMask & mask) == 0) {
      return;
    }
    FontMetrics metrics = scope.impl.metricsFor(mask);
    styleState.setValue(metrics);
    setVisible(scope.impl.isVisible(mask));
  }

  @Override
  public final int hashCode() {
    return mask;
  }

  @Override
  public final String toString() {
    // Values appear in the order width, ascent, leading, descent, and each getMetrics call reads
    // the state cell again.
    return StringBuilders.appendAndBuild(new StringBuilder(label).append('(').append(getMetrics().width).append(", ").append(getMetrics().ascent).append(", ").append(getMetrics().leading)
        .append(", "), getMetrics().descent, ')');
  }
}
