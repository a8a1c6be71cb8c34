/*
 * Stand-in of DexKit's class matcher (not served by any registry): a class matches when its methods
 * together use every given string and each method matcher is met by one of its methods.
 */
package org.luckypray.dexkit.query.matchers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.luckypray.dexkit.result.ClassData;
import org.luckypray.dexkit.result.MethodData;

public final class ClassMatcher {
  public List<String> strings = List.of();
  public MethodsMatcher methodsMatcher;

  public ClassMatcher usingStrings(String... strings) {
    this.strings = Arrays.asList(strings);
    return this;
  }

  public ClassMatcher methods(MethodsMatcher matcher) {
    this.methodsMatcher = matcher;
    return this;
  }

  public boolean matches(ClassData data) {
    Set<String> used = new HashSet<>();
    for (MethodData method : data.getMethods()) {
      used.addAll(method.getUsingStrings());
    }
    if (!used.containsAll(strings)) {
      return false;
    }
    if (methodsMatcher != null) {
      for (MethodMatcher matcher : methodsMatcher.matchers) {
        if (data.getMethods().stream().noneMatch(matcher::matches)) {
          return false;
        }
      }
    }
    return true;
  }
}
