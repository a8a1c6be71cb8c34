/*
 * A snapshot that could not apply, and nothing of it was taken.
 */
package unnamed;

public final class ApplyFailure extends ApplyResult {
  public final SnapshotCore snapshot;

  public ApplyFailure(SnapshotCore snapshot) {
    this.snapshot = snapshot;
  }
}
