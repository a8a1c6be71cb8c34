/*
 * Stand-in of DexKit's class result list (not served by any registry).
 */
package org.luckypray.dexkit.result;

import java.util.ArrayList;

import unnamed.Predicate;

public final class ClassDataList extends ArrayList<ClassData> {
  /** The only result, or null when there is none or more than one. */
  public ClassData singleOrNull() {
    return size() == 1 ? get(0) : null;
  }

  public ClassData firstOrNull(Predicate filter) {
    for (ClassData data : this) {
      if (Boolean.TRUE.equals(filter.invoke(data))) {
        return data;
      }
    }
    return null;
  }
}
