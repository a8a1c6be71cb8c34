/*
 * A serializable DexKit descriptor, such as La/B;, kept as it was given.
 */
package org.luckypray.dexkit.wrap;

public final class DexClass implements ISerializable {
  public final String descriptor;

  public DexClass(String descriptor) {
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
