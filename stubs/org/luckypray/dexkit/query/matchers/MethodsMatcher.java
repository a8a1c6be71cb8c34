/*
 * Stand-in of DexKit's method list matcher (not served by any registry).
 */
package org.luckypray.dexkit.query.matchers;

import java.util.ArrayList;
import java.util.List;

public final class MethodsMatcher {
  public final List<MethodMatcher> matchers = new ArrayList<>();

  public MethodsMatcher add(MethodMatcher matcher) {
    matchers.add(matcher);
    return this;
  }
}
