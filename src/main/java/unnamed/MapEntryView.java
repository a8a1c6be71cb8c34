/*
 * Map entry tied to a MapHost: it holds its own copy of the value, and setValue writes the new
 * value through to the host table's storage when the key is still present there, then realigns the
 * table's position and modification count.
 */
package unnamed;

public final class MapEntryView extends AbstractEntry {
  public final MapHost owner;
  public Object value;

  public MapEntryView(MapHost mapHost, Object key, Object value) {
    super(key, value, (byte) 0);
    this.owner = mapHost;
    this.value = value;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final Object setValue(Object v) {
    Object result;
    Object[] keys;
    int hash;
    MapNode node;
    Object element;
    MapTable table;
    MapStorage storage;
    Object key;
    // The entry's own value changes even when the key has since left storage, and the previous
    // value is returned either way.
    result = this.value;
    this.value = v;
    table = this.owner.table;
    storage = table.storage;
    key = this.key;
    if (!storage.containsKey(key)) {
      return result;
    }
    // Write through to the map and keep the owning table's position in step with it.
    if (table.ready) {
      node = table.nodes[table.index];
      element = node.keys[node.keyIndex];
      storage.put(key, v);
      if (element != null) {
        hash = element.hashCode();
      } else {
        hash = 0;
      }
      table.update(hash, storage.buckets, element, 0);
    } else {
      storage.put(key, v);
    }
    table.modCount = storage.modCount;
    return result;
  }
}
