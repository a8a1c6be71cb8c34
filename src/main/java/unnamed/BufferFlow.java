/*
 * A flow of the number of slots in use: each emit adds its change to the count, and the last
 * counts (as many as replay, at least one) are kept for readers; the overflow policy says which
 * one goes when the buffer is full.
 */
package unnamed;

import java.util.ArrayDeque;

public final class BufferFlow {
  public final int capacity;
  public final OverflowPolicy overflow;
  public int replay;
  public final ArrayDeque<Integer> buffer = new ArrayDeque<>();

  public BufferFlow(int replay, int capacity, OverflowPolicy overflow) {
    this.replay = replay;
    this.capacity = capacity;
    this.overflow = overflow;
  }

  /** Starts the count at the given value. */
  public synchronized void setReplay(int value) {
    buffer.clear();
    buffer.add(value);
  }

  public synchronized void emit(int delta) {
    int next = getValue() + delta;
    if (buffer.size() >= Math.max(Math.min(replay, capacity), 1)) {
      if (overflow == OverflowPolicy.DROP_LATEST) {
        return;
      }
      buffer.removeFirst();
    }
    buffer.addLast(next);
  }

  /** The current count. */
  public synchronized int getValue() {
    Integer last = buffer.peekLast();
    return last == null ? 0 : last;
  }
}
