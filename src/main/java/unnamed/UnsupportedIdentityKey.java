/*
 * Every call to equals or hashCode throws NullPointerException, so instances cannot be compared or
 * used as hash keys.
 */
package unnamed;

public final class UnsupportedIdentityKey implements ApiClient.IdentityKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
