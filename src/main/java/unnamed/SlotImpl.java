/*
 * A pool slot; index is -1 while the slot is free, else the pool's cursor when it was taken. Waiters parked on the slot
 * are handed back when it is freed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SlotImpl extends Slot {
  public long index = -1L;
  public final List<Waiter> waiters = new ArrayList<>();

  @Override
  public boolean allocate(SlotPool pool) {
    if (index >= 0) {
      return false;
    }
    index = pool.cursor;
    return true;
  }

  @Override
  public Waiter[] freeLocked(SlotPool pool) {
    index = -1L;
    Waiter[] result = waiters.toArray(new Waiter[0]);
    waiters.clear();
    return result;
  }
}
