/*
 * Pairs a string key with a Long value; the boolean constructor maps true to 1 and false to 0.
 */
package unnamed;

public class KeyValue {
    public String key;
    public Long value;

    public KeyValue(String key, boolean value) {
        this(key, value ? 1L : 0L);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValue)) {
            return false;
        }
        KeyValue other = (KeyValue) obj;
        // The key is compared with equals, so a null key throws NullPointerException here; values
        // compare null-safely.
        if (!key.equals(other.key)) {
            return false;
        }
        Long thisValue = value;
        Long otherValue = other.value;
        if (thisValue != null) {
            result = thisValue.equals(otherValue);
        } else if (otherValue != null) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Value hash is added to key hash times 31, and a null value adds nothing, matching
        // equals.
        int hash = key.hashCode() * 31;
        Long val = value;
        if (val != null) {
            hash += val.hashCode();
        }
        return hash;
    }

    public KeyValue(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
