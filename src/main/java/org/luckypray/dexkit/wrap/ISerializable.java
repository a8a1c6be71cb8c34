/*
 * Rebuilds a DexClass, DexMethod or DexField from a serialized string by searching for the "->"
 * separator and then for a ':' after it. Serializing defaults to toString through DefaultImpls.
 * The static interface methods forward to the singleton Companion, so both call forms act the
 * same.
 */
package org.luckypray.dexkit.wrap;

public interface ISerializable {
    Companion Companion = ISerializable.Companion.INSTANCE;

    static ISerializable deserialize(String serialized) {
        return Companion.deserialize(serialized);
    }

    static <T> T deserializeAs(String serialized) {
        return Companion.deserializeAs(serialized);
    }

    String serialize();

    public final class Companion {
        public static final ISerializable.Companion INSTANCE = new ISerializable.Companion();

        private Companion() {}

        public final ISerializable deserialize(String serialized) {
            int arrowIndex = serialized.indexOf("->");
            // With no "->", the whole string is read as a class descriptor. For example,
            // "La/B;->f()V" has an arrow and no ':' after it, so it becomes a DexMethod, while
            // "La/B;->x:I" becomes a DexField.
            if (arrowIndex == -1) {
                return new DexClass(serialized);
            } else {
                // a ':' after the arrow marks a field, otherwise it is a method
                return serialized.indexOf(':', arrowIndex + 1) == -1 ? new DexMethod(serialized) : new DexField(serialized);
            }
        }

        public final <T> T deserializeAs(String serialized) {
            // Because of erasure the cast is unchecked here, so a kind that does not match fails
            // with ClassCastException where the caller assigns the result.
            return (T) deserialize(serialized);
        }
    }

    public static final class DefaultImpls {
        public static String serialize(ISerializable serializable) {
            return serializable.toString();
        }
    }
}
