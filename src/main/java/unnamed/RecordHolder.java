/*
 * A state object's chain of value records.
 */
package unnamed;

public interface RecordHolder {
  ValueRecord getFirstStateRecord();

  void prependStateRecord(ValueRecord value);

  /** The merged record when a parent and a child both wrote, or null when they conflict. */
  ValueRecord mergeRecords(ValueRecord previous, ValueRecord current, ValueRecord applied);
}
