/*
 * Receives what a loader loaded.
 */
package unnamed;

public interface Callback {
}
