/*
 * Wraps a string as an AdConfig value. Equality and hash code delegate to the wrapped string, so
 * equal strings make equal values and map keys, and toString returns it unchanged.
 */
package unnamed;

public final class StringValue implements AdConfig {
    private final String value;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof StringValue)) {
            return false;
        }
        StringValue that = (StringValue) other;
        return this.value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
