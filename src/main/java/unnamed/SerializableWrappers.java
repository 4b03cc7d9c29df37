/*
 * Wraps ValueSource objects in serializable or non-serializable wrappers, and arbitrary objects in
 * ObjectWrapper2.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableWrappers {
    public static ValueSource makeSerializable(ValueSource source) {
        // Sources that are already wrapped are returned unchanged, so wrapping twice yields one
        // layer.
        return (((source instanceof NonSerializableWrapper) || (source instanceof SerializableWrapper)) ? source : source instanceof Serializable ? new SerializableWrapper(source) : new NonSerializableWrapper(source));
    }

    public static ValueSource wrapValue(Object obj) {
        return new ObjectWrapper2(obj);
    }
}
