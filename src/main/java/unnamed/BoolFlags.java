/*
 * The boolean flags forced off; the same set as IdFilters.hiddenIds.
 */
package unnamed;

import java.util.HashSet;

public final class BoolFlags {
  public static final HashSet<Integer> flags = IdFilters.hiddenIds;

  private BoolFlags() {
  }
}
