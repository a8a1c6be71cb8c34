/*
 * A float value record.
 */
package unnamed;

/**
 * Float record of a snapshot: create copies this value under a new id, and assign takes another
 * float record's value.
 */
public final class FloatStateRecord extends ValueRecord {
  public float value;

  public FloatStateRecord(long id, float value) {
    super(id);
    this.value = value;
  }

  @Override
  public ValueRecord create(long id) {
    return new FloatStateRecord(id, value);
  }

  @Override
  public void assign(ValueRecord other) {
    value = ((FloatStateRecord) other).value;
  }
}
