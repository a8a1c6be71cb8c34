/*
 * The global snapshot, current where no other is: it sees the records with id 1, and writes in it
 * change them in place.
 */
package unnamed;

public final class RootSnapshot extends SnapshotCore {
  public RootSnapshot() {
    super(1L, IdSet.EMPTY);
  }
}
