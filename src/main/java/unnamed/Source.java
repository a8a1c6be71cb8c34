/*
 * Something a renderer draws.
 */
package unnamed;

public interface Source {
  void draw(Renderer renderer, int x, int y);
}
