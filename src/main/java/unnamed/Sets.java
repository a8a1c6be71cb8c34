/*
 * Set and list conversions keeping insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Copies string collections while keeping their order.
 */
public final class Sets {
  private Sets() {
  }

  /**
   * An empty input yields the shared immutable empty set, so only a non-empty result can be
   * modified.
   */
  public static Set<String> toSet(ArrayList<String> items) {
    return items.isEmpty() ? Collections.<String>emptySet() : new LinkedHashSet<>(items);
  }

  /**
   * Always a new, modifiable ArrayList.
   */
  public static List<String> toList(Collection<String> items) {
    return new ArrayList<>(items);
  }
}
