/*
 * The outcome of applying a snapshot.
 */
package unnamed;

public abstract class ApplyResult {
}
