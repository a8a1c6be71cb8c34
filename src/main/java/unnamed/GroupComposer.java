/*
 * The composer a content lambda runs in: says whether a group must run and skips it otherwise.
 */
package unnamed;

public interface GroupComposer {
  boolean shouldSkipGroup(int changed, boolean forced);

  void skipToGroupEnd();
}
