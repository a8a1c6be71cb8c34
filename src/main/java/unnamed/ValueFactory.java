/*
 * Creates the value of a cache entry on demand; may return null for none.
 */
package unnamed;

public interface ValueFactory {
  Object invoke();
}
