/*
 * Base of the read-only list iterators over a persistent vector.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Tracks a cursor from 0 to size for a read-only list iterator; subclasses supply next and
 * previous, and each mutating call throws UnsupportedOperationException.
 */
public abstract class PersistentVectorBaseIterator implements ListIterator<Object> {
  public int index;
  public int size;

  public PersistentVectorBaseIterator(int index, int size) {
    this.index = index;
    this.size = size;
  }

  @Override
  public boolean hasNext() {
    // index is the position of the element next would return.
    return index < size;
  }

  @Override
  public boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public int nextIndex() {
    return index;
  }

  @Override
  public int previousIndex() {
    // Gives -1 at the start, as ListIterator requires.
    return index - 1;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void set(Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void add(Object element) {
    throw new UnsupportedOperationException();
  }
}
