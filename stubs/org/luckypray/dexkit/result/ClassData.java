/*
 * Stand-in of DexKit's class result (not served by any registry).
 */
package org.luckypray.dexkit.result;

import java.util.ArrayList;
import java.util.List;

public final class ClassData {
  private final String name;
  private final List<MethodData> methods = new ArrayList<>();

  public ClassData(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public List<MethodData> getMethods() {
    return methods;
  }
}
