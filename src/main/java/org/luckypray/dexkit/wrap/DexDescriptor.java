/*
 * Base of the serializable DexKit descriptors: keeps the descriptor it is built from and
 * serializes back to it.
 */
package org.luckypray.dexkit.wrap;

public abstract class DexDescriptor implements ISerializable {
  public final String descriptor;

  protected DexDescriptor(String descriptor) {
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
