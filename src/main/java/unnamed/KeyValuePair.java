/*
 * Immutable pair of two strings, set once by the package-private constructor and read through the
 * getters.
 */
package unnamed;

public final class KeyValuePair {
    private final String key;
    private final String value;

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
