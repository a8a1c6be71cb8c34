/*
 * Keeps a float as snapshot-aware state in a linked chain of FloatStateRecord objects tagged with
 * snapshot ids; reads and writes go through Snapshots helpers that pick the record for the current
 * snapshot. Writes get a writable record under the global Snapshots lock and notify observers
 * after releasing it. The holder is Parcelable: it writes the visible float and is rebuilt through
 * ParcelCreator kind 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatStateHolder extends StateObjectBase implements Parcelable, RecordHolder, MergeableStateObject, FloatValueHolder {
  public FloatStateRecord state;

  public FloatStateHolder(float value) {
    SnapshotCore snapshot = Snapshots.currentSnapshot();
    FloatStateRecord record = new FloatStateRecord(snapshot.getReadVersion(), value);
    if (!(snapshot instanceof RootSnapshot)) {
      // The creating snapshot's record comes first, and a record with id 1 follows it, so the
      // first value exists under both ids.
      record.next = new FloatStateRecord(1L, value);
    }
    this.state = record;
  }

  @Override
  public ValueRecord getFirstStateRecord() {
    return this.state;
  }

  @Override
  public ValueRecord mergeRecords(ValueRecord previous, ValueRecord current, ValueRecord applied) {
    FloatStateRecord currentRecord = (FloatStateRecord) current;
    // Merging succeeds only when the values are equal. For example, 1.5 against 1.5 returns
    // current, while 1.5 against 2.0 returns null.
    if (currentRecord.value == ((FloatStateRecord) applied).value) {
      return current;
    }
    return null;
  }

  @Override
  public void prependStateRecord(ValueRecord value) {
    this.state = (FloatStateRecord) value;
  }

  @Override
  public MutationPolicy getPolicy() {
    return MutationPolicy.DEFAULT;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public void updateValue(float value) {
    FloatStateRecord record = (FloatStateRecord) Snapshots.current(this.state);
    // An unchanged value skips the lock and the notification. Since NaN never equals itself under
    // ==, setting NaN always writes.
    if (record.value == value) return;

    FloatStateRecord stateRecord = this.state;
    SnapshotCore snapshot;
    synchronized (Snapshots.lock) {
      snapshot = Snapshots.currentSnapshot();
      ((FloatStateRecord) Snapshots.writable(stateRecord, this, snapshot, record)).value = value;
    }

    // Observers are notified only after the lock is released.
    Snapshots.notifyWrite(snapshot, this);
  }

  @Override
  public Object getValue() {
    return ((FloatStateRecord) Snapshots.readable(this.state, this)).value;
  }

  @Override
  public void setValue(Object value) {
    float v = ((Number) value).floatValue();
    updateValue(v);
  }

  @Override
  public String toString() {
    return "MutableFloatState(value=" + ((FloatStateRecord) Snapshots.current(this.state)).value + ")@" + hashCode();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeFloat(((FloatStateRecord) Snapshots.readable(this.state, this)).value);
  }

  public static final Parcelable.Creator<FloatStateHolder> CREATOR = new ParcelCreator((byte) 2);
}
