/*
 * A serializable DexKit descriptor, such as La/B;->x:I, kept as it was given.
 */
package org.luckypray.dexkit.wrap;

public final class DexField implements ISerializable {
  public final String descriptor;

  public DexField(String descriptor) {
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
