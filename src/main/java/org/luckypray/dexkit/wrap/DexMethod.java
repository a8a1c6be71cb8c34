/*
 * The DexKit descriptor of a method, such as La/B;->f()V
 */
package org.luckypray.dexkit.wrap;

public final class DexMethod extends DexDescriptor {
  public DexMethod(String descriptor) {
    super(descriptor);
  }
}
