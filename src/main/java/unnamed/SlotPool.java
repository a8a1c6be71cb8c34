/*
 * Hands out Slot objects from a growable array under the pool's monitor, and can report the count
 * of slots in use through a lazily created BufferFlow. acquire grows the array when it is full and
 * scans from a cursor, wrapping around, until a slot accepts allocation. release lowers the count
 * and resumes the waiters the freed slot returns. Flow emits and waiter resumes happen after the
 * monitor is left.
 */
package unnamed;

import java.util.Arrays;

public abstract class SlotPool {
  public Slot[] slots;
  public int size;
  public int cursor;
  public BufferFlow bufferFlow;

  public final Slot acquire() {
    Slot allocated;
    BufferFlow flow;
    synchronized(this) {
      Slot[] slots = this.slots;
      if (slots == null) {
        slots = this.createSlotArray();
        this.slots = slots;
      } else if (this.size >= slots.length) {
        // Doubling once size reaches the length leaves empty entries for the scan. For example,
        // with both of 2 slots in use and the cursor at 0, the array grows to 4, slots 0 and 1
        // refuse allocation, and slot 2 is created and taken.
        slots = Arrays.copyOf(slots, slots.length << 1);
        this.slots = slots;
      }

      int i = this.cursor;

      // find the next free slot, wrapping around the array
      do {
        allocated = slots[i];
        if (allocated == null) {
          allocated = this.createSlot();
          slots[i] = allocated;
        }

        i++;
        if (i >= slots.length) {
          i = 0;
        }
      } while (!allocated.allocate(this));

      // The cursor moves to one past the slot just taken, so the next search starts there.
      this.cursor = i;
      ++this.size;
      flow = this.bufferFlow;
    }

    if (flow != null) {
      flow.emit(1);
    }

    return allocated;
  }

  public Slot createSlot() {
    SlotImpl slot = new SlotImpl();
    slot.index = -1L;
    return slot;
  }

  public Slot[] createSlotArray() {
    return new SlotImpl[2];
  }

  public final void release(Slot slot) {
    Waiter[] waiters;
    BufferFlow flow;
    synchronized(this) {
      int numUsed = --this.size;
      flow = this.bufferFlow;
      if (numUsed == 0) {
        // Once the pool is empty, the next search starts again at index 0.
        this.cursor = 0;
      }

      waiters = slot.freeLocked(this);
    }

    for (Waiter waiter : waiters) {
      if (waiter != null) {
        waiter.resume(UnitValue.INSTANCE);
      }
    }

    if (flow != null) {
      flow.emit(-1);
    }
  }

  public final BufferFlow getBufferFlow() {
    BufferFlow flow;
    synchronized(this) {
      flow = this.bufferFlow;
      if (flow == null) {
        int size = this.size;
        OverflowPolicy overflow = OverflowPolicy.DROP_OLDEST;
        flow = new BufferFlow(1, Integer.MAX_VALUE, overflow);
        // A flow created while slots are in use is seeded with the current count; after that,
        // acquire and release emit +1 and -1.
        flow.setReplay(size);
        this.bufferFlow = flow;
      }
    }

    return flow;
  }
}
