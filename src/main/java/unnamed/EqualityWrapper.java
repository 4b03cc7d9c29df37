/*
 * Wraps a ResponseContext so that equals and hashCode both delegate to the wrapped object, making
 * two wrappers equal exactly when their contexts are equal.
 */
package unnamed;

public final class EqualityWrapper {
    private final ResponseContext value;

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof EqualityWrapper))
            return false;

        final EqualityWrapper v = (EqualityWrapper) object;
        return value.equals(v.value);

    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    public EqualityWrapper(ResponseContext value) {
        this.value = value;
    }

}
