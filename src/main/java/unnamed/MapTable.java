/*
 * An iterator's position in a MapStorage: the node path (nodes, index) of the current key, ready
 * when it points at one.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MapTable {
  public final MapStorage storage;
  public MapNode[] nodes = new MapNode[1];
  public int index;
  public boolean ready;
  public int modCount;

  public MapTable(MapStorage storage) {
    this.storage = storage;
    this.modCount = storage.modCount;
  }

  /** Realigns the position on the node that holds the key in the buckets. */
  public void update(int hash, Map<Integer, List<Object>> buckets, Object key, int shift) {
    List<Object> bucket = buckets.get(hash);
    int keyIndex = bucket == null ? -1 : bucket.indexOf(key);
    ready = keyIndex >= 0;
    if (ready) {
      nodes[index] = new MapNode(bucket.toArray(), keyIndex);
    }
  }
}
