/*
 * Data states by key.
 */
package unnamed;

public interface DataContext {
  Object get(Key key);
}
