/*
 * Stand-in of DexKit's class query (not served by any registry).
 */
package org.luckypray.dexkit.query;

import org.luckypray.dexkit.query.matchers.ClassMatcher;

public final class FindClass {
  public ClassMatcher classMatcher;

  public FindClass matcher(ClassMatcher matcher) {
    this.classMatcher = matcher;
    return this;
  }
}
