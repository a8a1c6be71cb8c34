/*
 * Base of map entries: keeps the key; the byte marks the kind of entry.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractEntry implements Map.Entry<Object, Object> {
  public final Object key;
  public final byte kind;

  public AbstractEntry(Object key, Object value, byte kind) {
    this.key = key;
    this.kind = kind;
  }

  @Override
  public Object getKey() {
    return key;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Map.Entry && Types.equal(key, ((Map.Entry) other).getKey())
        && Types.equal(getValue(), ((Map.Entry) other).getValue());
  }

  @Override
  public int hashCode() {
    return (key == null ? 0 : key.hashCode()) ^ (getValue() == null ? 0 : getValue().hashCode());
  }
}
