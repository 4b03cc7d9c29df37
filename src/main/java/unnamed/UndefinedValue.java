/*
 * Script value for undefined: it converts to "undefined", NaN and false, and rejects every
 * function call with IllegalStateException. Any two instances are equal, and toObject returns the
 * shared ScriptValue.UNDEFINED rather than this.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements ScriptValue {

    @Override
    public final String toStr() {
        return "undefined";
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final Boolean toBoolean() {
        return Boolean.FALSE;
    }

    /**
     * Returns null, not an empty iterator, so callers that iterate must check for it.
     */
    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final ScriptValue call(String name, Scope2 scope, List list) {
        // The message names the requested function, for example "Undefined has no function foo".
        throw new IllegalStateException(String.format("Undefined has no function %s", name));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The type has no state, so any UndefinedValue equals any other.
        return obj instanceof UndefinedValue;
    }

    @Override
    public final ScriptValue toObject() {
        return ScriptValue.UNDEFINED;
    }
}
