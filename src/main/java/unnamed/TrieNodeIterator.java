/*
 * Walks both ways over the elements in the trie of a persistent vector (nodes of 32 children,
 * leaves at shift 0); offset is the count of elements in the trie.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class TrieNodeIterator extends PersistentVectorBaseIterator {
  public final Object[] root;
  public final int shift;
  public final int offset;

  public TrieNodeIterator(Object[] root, int index, int size, int shift) {
    super(index, size);
    this.root = root;
    this.shift = shift;
    this.offset = size;
  }

  private Object elementAt(int i) {
    Object[] node = root;
    for (int level = shift; level > 0; level -= 5) {
      node = (Object[]) node[(i >> level) & 31];
    }
    return node[i & 31];
  }

  @Override
  public Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return elementAt(index++);
  }

  @Override
  public Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return elementAt(--index);
  }
}
