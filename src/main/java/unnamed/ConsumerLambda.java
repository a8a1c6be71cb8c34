/*
 * Captures a Source for a one-argument callback that draws it onto the Renderer passed in, through
 * render for kind 0 and renderAlt for any other kind. Both paths pass 0, 0 and return UnitValue.
 */
package unnamed;

public final class ConsumerLambda extends LambdaBase
  implements Predicate {
  public final byte kind;

  public final Source source;

  public ConsumerLambda(Source source, byte kind) {
    super(1);
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object invoke(Object target) {
    switch (kind) {
      case 0:
        Source v = this.source;
        Renderer.render((Renderer) target, v, 0, 0);
        return UnitValue.INSTANCE;
      default:
        Source v2 = this.source;
        Renderer.renderAlt((Renderer) target, v2, 0, 0);
        return UnitValue.INSTANCE;
    }
  }
}
