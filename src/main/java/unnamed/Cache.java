/*
 * Marks a key to value cache.
 */
package unnamed;

public interface Cache {
}
