/*
 * The DexKit descriptor of a field, such as La/B;->x:I
 */
package org.luckypray.dexkit.wrap;

public final class DexField extends DexDescriptor {
  public DexField(String descriptor) {
    super(descriptor);
  }
}
