/*
 * The state objects a snapshot has written, in write order.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class RecordSet {
  public final LinkedHashSet<Object> items = new LinkedHashSet<>();
  public int size;

  public void add(Object state) {
    items.add(state);
    size = items.size();
  }

  public void addAll(RecordSet other) {
    items.addAll(other.items);
    size = items.size();
  }
}
