/*
 * Optional-like value: absent returns one shared instance, while of wraps a value in a new
 * PresentValue.
 */
package unnamed;

import java.io.Serializable;

public abstract class MaybeValue implements Serializable {
    /**
     * A package-private constructor limits subclasses to this package.
     */
    MaybeValue() {
    }

    public static MaybeValue absent() {
        return AbsentValue.INSTANCE;
    }

    public static MaybeValue of(Object value) {
        return new PresentValue(value);
    }

    public abstract Object get();

    public abstract boolean isPresent();
}
