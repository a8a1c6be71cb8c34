/*
 * What a loader is asked to load.
 */
package unnamed;

public interface Request {
}
