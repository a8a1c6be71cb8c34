/*
 * Walks a persistent vector list in both directions, where elements up to a 32-aligned boundary
 * sit in a trie and the rest sit in a tail array. A TrieNodeIterator covers the trie part. Once it
 * is exhausted, the shared index is mapped into the tail by subtracting the iterator's offset.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class VectorListIterator extends PersistentVectorBaseIterator {
  public final Object[] tail;
  public final TrieNodeIterator treeIterator;

  public VectorListIterator(Object[] root, Object[] tail, int index, int size, int rootShift) {
    super(index, size);
    this.tail = tail;
    // Subtraction binds tighter than &, so this rounds size - 1 down to a multiple of 32. For
    // example, size 70 gives 64 trie elements and a tail of 6, and size 32 gives 0, so every
    // element is in the tail.
    int rootSize = size - 1 & ~31;
    int startIndex;
    // An index inside the tail starts the trie iterator at its end, so next reads the tail at
    // once.
    if (index > rootSize) {
      startIndex = rootSize;
    } else {
      startIndex = index;
    }
    treeIterator = new TrieNodeIterator(root, startIndex, rootSize, rootShift);
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    TrieNodeIterator treeIterator = this.treeIterator;
    if (treeIterator.hasNext()) {
      index++;
      return treeIterator.next();
    }
    int tailIndex = index++ - treeIterator.offset;
    return this.tail[tailIndex];
  }

  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    int index = this.index;
    TrieNodeIterator treeIterator = this.treeIterator;
    int treeIteratorOffset = treeIterator.offset;
    Object result;
    // An index above the offset means the element before it lies in the tail; with offset 64 and
    // index 66, the index becomes 65 and tail[1] is returned.
    if (index > treeIteratorOffset) {
      index--;
      this.index = index;
      result = this.tail[index - treeIteratorOffset];
    } else {
      index--;
      this.index = index;
      result = treeIterator.previous();
    }
    return result;
  }
}
