/*
 * Where a loader runs.
 */
package unnamed;

public interface Environment {
}
