/*
 * A hash map's storage, keys grouped by hash into buckets; modCount counts structural and value
 * changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a HashMap of values plus a side index of keys grouped by hash code, so an iterator can
 * find a key's bucket; put and remove update both together.
 */
public final class MapStorage {
  public final Map<Object, Object> values = new HashMap<>();
  public final Map<Integer, List<Object>> buckets = new HashMap<>();
  public int modCount;

  public boolean containsKey(Object key) {
    return values.containsKey(key);
  }

  public Object put(Object key, Object value) {
    // A key enters its bucket only once, but replacing a value still bumps modCount.
    if (!values.containsKey(key)) {
      buckets.computeIfAbsent(key == null ? 0 : key.hashCode(), h -> new ArrayList<>()).add(key);
    }
    modCount++;
    return values.put(key, value);
  }

  public Object remove(Object key) {
    if (values.containsKey(key)) {
      // A null key lives in bucket 0, matching put.
      buckets.get(key == null ? 0 : key.hashCode()).remove(key);
      modCount++;
    }
    return values.remove(key);
  }
}
