/*
 * Walks the elements of an array in order.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ElementIterator {
  public final Object[] array;
  public int index;

  public ElementIterator(Object[] array) {
    this.array = array;
  }

  public boolean hasNext() {
    return index < array.length;
  }

  public Object next() {
    if (index >= array.length) {
      throw new NoSuchElementException();
    }
    return array[index++];
  }
}
