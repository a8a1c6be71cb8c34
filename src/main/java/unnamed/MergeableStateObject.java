/*
 * A state object with a policy for merging concurrent writes.
 */
package unnamed;

public interface MergeableStateObject {
  MutationPolicy getPolicy();
}
