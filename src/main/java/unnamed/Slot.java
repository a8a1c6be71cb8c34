/*
 * A slot of a SlotPool.
 */
package unnamed;

public abstract class Slot {
  /** Takes the slot for the pool; false when it is already taken. */
  public abstract boolean allocate(SlotPool pool);

  /** Frees the slot; gives the waiters to resume. */
  public abstract Waiter[] freeLocked(SlotPool pool);
}
