/*
 * A serializable DexKit descriptor, such as La/B;->f()V, kept as it was given.
 */
package org.luckypray.dexkit.wrap;

public final class DexMethod implements ISerializable {
  public final String descriptor;

  public DexMethod(String descriptor) {
    this.descriptor = descriptor;
  }

  @Override
  public String serialize() {
    return descriptor;
  }

  @Override
  public String toString() {
    return descriptor;
  }
}
