/*
 * Gives font metrics.
 */
package unnamed;

/**
 * Vertical metrics need only a MetricsContext, while horizontal ones also depend on the layout
 * direction.
 */
public interface FontMetricsProvider {
  int getAscent(MetricsContext context);

  int getDescent(MetricsContext context);

  int getLeading(MeasureContext context, Direction direction);

  int getWidth(MeasureContext context, Direction direction);
}
