/*
 * Draws sources; render and renderAlt draw one at a place, the latter in the renderer's
 * alternate mode.
 */
package unnamed;

public interface Renderer {
  boolean isAlternate();

  void setAlternate(boolean alternate);

  static void render(Renderer renderer, Source source, int x, int y) {
    renderer.setAlternate(false);
    source.draw(renderer, x, y);
  }

  static void renderAlt(Renderer renderer, Source source, int x, int y) {
    renderer.setAlternate(true);
    source.draw(renderer, x, y);
  }
}
