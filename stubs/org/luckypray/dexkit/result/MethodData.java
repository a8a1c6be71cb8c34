/*
 * Stand-in of DexKit's method result (not served by any registry).
 */
package org.luckypray.dexkit.result;

import java.util.ArrayList;
import java.util.List;

public final class MethodData {
  private final String name;
  private final String returnTypeName;
  private final List<String> usingStrings = new ArrayList<>();
  public final List<Long> numbers = new ArrayList<>();

  public MethodData(String name, String returnTypeName) {
    this.name = name;
    this.returnTypeName = returnTypeName;
  }

  public String getName() {
    return name;
  }

  public String getReturnTypeName() {
    return returnTypeName;
  }

  public List<String> getUsingStrings() {
    return usingStrings;
  }
}
