/*
 * List helpers.
 */
package unnamed;

import java.util.List;

public final class Lists {
  private Lists() {
  }

  public static int sizeOf(List list) {
    return list.size();
  }
}
