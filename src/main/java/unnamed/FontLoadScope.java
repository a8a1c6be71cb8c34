/*
 * Gives the loaded metrics and visibility per type mask through impl.
 */
package unnamed;

public final class FontLoadScope {
  public final Impl impl;

  public FontLoadScope(Impl impl) {
    this.impl = impl;
  }

  public interface Impl {
    FontMetrics metricsFor(int mask);

    boolean isVisible(int mask);
  }
}
