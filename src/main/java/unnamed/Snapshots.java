/*
 * The snapshot system: the global lock, the current snapshot of each thread and the record lookups
 * that state objects read and write through.
 */
package unnamed;

import java.util.HashMap;

public final class Snapshots {
  public static final Object lock = new Object();
  public static final RootSnapshot root = new RootSnapshot();
  private static final ThreadLocal<SnapshotCore> current = new ThreadLocal<>();

  private Snapshots() {
  }

  public static SnapshotCore currentSnapshot() {
    SnapshotCore snapshot = current.get();
    return snapshot != null ? snapshot : root;
  }

  /** Makes the snapshot current on this thread (null for the global one); gives the previous. */
  public static SnapshotCore enter(SnapshotCore snapshot) {
    SnapshotCore previous = current.get();
    current.set(snapshot);
    return previous;
  }

  /** The newest record that the snapshot sees, or null. */
  public static ValueRecord find(ValueRecord first, SnapshotCore snapshot) {
    ValueRecord best = null;
    for (ValueRecord r = first; r != null; r = r.next) {
      if (snapshot.sees(r) && (best == null || r.id > best.id)) {
        best = r;
      }
    }
    return best;
  }

  public static ValueRecord current(ValueRecord first) {
    ValueRecord found = find(first, currentSnapshot());
    if (found == null) {
      throw new IllegalStateException("no record readable in this snapshot");
    }
    return found;
  }

  public static ValueRecord readable(ValueRecord first, Object state) {
    SnapshotCore snapshot = currentSnapshot();
    if (snapshot instanceof WritableSnapshot && ((WritableSnapshot) snapshot).readObserver != null) {
      ((WritableSnapshot) snapshot).readObserver.invoke(state);
    }
    return current(first);
  }

  /** The record to write in the snapshot: the candidate itself globally, else an own copy. */
  public static ValueRecord writable(ValueRecord first, Object state, SnapshotCore snapshot,
      ValueRecord candidate) {
    if (!(snapshot instanceof WritableSnapshot)) {
      return candidate;
    }
    WritableSnapshot writable = (WritableSnapshot) snapshot;
    assertOpen(writable);
    RecordHolder holder = (RecordHolder) state;
    for (ValueRecord r = holder.getFirstStateRecord(); r != null; r = r.next) {
      if (r.id == writable.writeVersion) {
        return r;
      }
    }
    ValueRecord copy = candidate.create(writable.writeVersion);
    copy.next = holder.getFirstStateRecord();
    holder.prependStateRecord(copy);
    if (writable.record == null) {
      writable.record = new RecordSet();
    }
    writable.record.add(state);
    return copy;
  }

  public static void notifyWrite(SnapshotCore snapshot, Object state) {
    if (snapshot instanceof WritableSnapshot && ((WritableSnapshot) snapshot).writeObserver != null) {
      ((WritableSnapshot) snapshot).writeObserver.invoke(state);
    }
  }

  /**
   * For each state the child wrote that the parent also changed since (at readVersion with the
   * parent's invalid ids), the merged record, or null for a conflict.
   */
  public static HashMap mergeRecords(long readVersion, WritableSnapshot child, IdSet invalid) {
    HashMap<Object, ValueRecord> merges = new HashMap<>();
    SnapshotCore parentView = new SnapshotCore(readVersion, invalid) { };
    SnapshotCore baseView = new SnapshotCore(child.id, child.invalid.with(child.id)) { };
    for (Object state : child.record.items) {
      RecordHolder holder = (RecordHolder) state;
      ValueRecord applied = find(holder.getFirstStateRecord(), child);
      ValueRecord previous = find(holder.getFirstStateRecord(), baseView);
      ValueRecord current = find(holder.getFirstStateRecord(), parentView);
      if (current != null && previous != null && current != previous && applied != null) {
        merges.put(state, holder.mergeRecords(previous, current, applied));
      }
    }
    return merges;
  }

  public static void assertOpen(WritableSnapshot snapshot) {
    if (snapshot.applied || snapshot.disposed) {
      throw new IllegalStateException("snapshot " + snapshot.id + " is already closed");
    }
  }
}
