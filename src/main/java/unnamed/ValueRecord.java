/*
 * One version of a state object's value, made by the snapshot with this id; id 0 marks a record
 * that no snapshot sees any more.
 */
package unnamed;

public abstract class ValueRecord {
  public long id;
  public ValueRecord next;

  public ValueRecord(long id) {
    this.id = id;
  }

  /** A copy of this record's value under another id. */
  public abstract ValueRecord create(long id);

  /** Takes the value of the other record. */
  public abstract void assign(ValueRecord other);
}
