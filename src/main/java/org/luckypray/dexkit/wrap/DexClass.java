/*
 * The DexKit descriptor of a class, such as La/B;
 */
package org.luckypray.dexkit.wrap;

public final class DexClass extends DexDescriptor {
  public DexClass(String descriptor) {
    super(descriptor);
  }
}
