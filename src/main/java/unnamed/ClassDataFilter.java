/*
 * Chooses among DexKit classes that share a config number: kind 2 (master switch, number 4010)
 * accepts classes of the target app's own package com.whatsapp, not library classes using the same
 * number; kind 3 (bot product, number 33090) accepts classes of that package whose name mentions
 * "bot", ignoring case. Any other kind accepts every class.
 */
package unnamed;

import org.luckypray.dexkit.result.ClassData;

public final class ClassDataFilter implements Predicate {
  public final byte kind;

  public ClassDataFilter(byte kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object object) {
    String name = ((ClassData) object).getName();
    boolean own = name.startsWith("com.whatsapp.");
    switch (kind) {
      case 2:
        return own;
      case 3:
        return own && StringOps.contains(name, "bot", true);
      default:
        return Boolean.TRUE;
    }
  }
}
