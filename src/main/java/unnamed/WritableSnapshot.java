/*
 * A snapshot that can be written: its writes go to records of its own write ids, which only it
 * sees until it applies. A top-level one applies into the global state.
 */
package unnamed;

import java.util.HashMap;

public class WritableSnapshot extends SnapshotCore {
  public final Predicate readObserver;
  public final Predicate writeObserver;
  public boolean disposed;
  public boolean applied;
  public RecordSet record;
  public int slot = -1;
  public int[] pinnedIds = new int[0];
  public long writeVersion;
  public IdSet ownIds;
  /** Nested snapshots opened on this one and not yet applied or disposed. */
  public int openChildren;

  public WritableSnapshot(long id, IdSet invalid, Predicate readObserver, Predicate writeObserver) {
    super(id, invalid);
    this.readObserver = readObserver;
    this.writeObserver = writeObserver;
    this.writeVersion = id;
    this.ownIds = IdSet.EMPTY.with(id);
  }

  @Override
  public boolean sees(ValueRecord record) {
    return record.id != 0 && ownIds.get(record.id) || super.sees(record);
  }

  public void dispose() {
    disposed = true;
  }

  /** Applies this snapshot's writes to the global state. */
  public ApplyResult apply() {
    synchronized (Snapshots.lock) {
      if (applied || disposed) {
        return new ApplyFailure(this);
      }
      if (record != null) {
        for (Object state : record.items) {
          RecordHolder holder = (RecordHolder) state;
          ValueRecord global = Snapshots.find(holder.getFirstStateRecord(), Snapshots.root);
          global.assign(Snapshots.find(holder.getFirstStateRecord(), this));
        }
      }
      applied = true;
    }
    return ApplySuccess.INSTANCE;
  }

  /** Counts a nested snapshot opened on this one. */
  public void track() {
    Snapshots.assertOpen(this);
    openChildren++;
  }

  /** A nested snapshot finished. */
  public void notifyUpdate() {
    openChildren--;
  }

  public RecordSet getModified() {
    return record;
  }

  public void setModified(RecordSet modified) {
    record = modified;
  }

  /** Forgets the writes of a snapshot that had nothing to apply. */
  public void initRecord() {
    record = null;
  }

  /** Drops the older own records of written states, which a newer own record now shadows. */
  public void discardPending() {
    if (record == null) {
      return;
    }
    for (Object state : record.items) {
      ValueRecord newest = Snapshots.find(((RecordHolder) state).getFirstStateRecord(), this);
      for (ValueRecord r = ((RecordHolder) state).getFirstStateRecord(); r != null; r = r.next) {
        if (r != newest && ownIds.get(r.id) && r.id != writeVersion) {
          r.id = 0;
        }
      }
    }
  }

  /** Makes the records of that id this snapshot's own writes. */
  public void setWriteVersion(long id) {
    writeVersion = id;
    ownIds = ownIds.with(id);
  }

  /** Checks the merges of the modified states; a conflicting state fails the apply. */
  public ApplyResult applyRecord(long readVersion, RecordSet modified, HashMap merges, IdSet invalid) {
    if (merges != null) {
      for (Object state : modified.items) {
        if (merges.containsKey(state) && merges.get(state) == null) {
          return new ApplyFailure(this);
        }
      }
    }
    return ApplySuccess.INSTANCE;
  }
}
