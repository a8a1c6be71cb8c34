/*
 * Stand-in of DexKit's method matcher (not served by any registry): a method matches when it uses
 * every given number and, if set, has the return type.
 */
package org.luckypray.dexkit.query.matchers;

import java.util.ArrayList;
import java.util.List;

import org.luckypray.dexkit.result.MethodData;

public final class MethodMatcher {
  public final List<Long> numbers = new ArrayList<>();
  public String returnType;

  public MethodMatcher usingNumbers(Number... numbers) {
    for (Number n : numbers) {
      this.numbers.add(n.longValue());
    }
    return this;
  }

  public void setReturnType(String returnType) {
    this.returnType = returnType;
  }

  public boolean matches(MethodData method) {
    return method.numbers.containsAll(numbers)
        && (returnType == null || returnType.equals(method.getReturnTypeName()));
  }
}
