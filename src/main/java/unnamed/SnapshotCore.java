/*
 * A view of state: a snapshot sees the records with an id up to its read version that are not in
 * its invalid set.
 */
package unnamed;

public abstract class SnapshotCore {
  public final long id;
  public IdSet invalid;

  public SnapshotCore(long id, IdSet invalid) {
    this.id = id;
    this.invalid = invalid;
  }

  public long getReadVersion() {
    return id;
  }

  public IdSet getInvalidSet() {
    return invalid;
  }

  public void setInvalid(IdSet invalid) {
    this.invalid = invalid;
  }

  /** Whether this snapshot sees the record. */
  public boolean sees(ValueRecord record) {
    return record.id != 0 && record.id <= getReadVersion() && !invalid.get(record.id);
  }
}
