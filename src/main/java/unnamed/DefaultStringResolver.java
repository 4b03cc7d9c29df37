/*
 * Resolves to currentString when it is non-null and otherwise falls back to value.
 */
package unnamed;

final class DefaultStringResolver extends StringResolver {
    DefaultStringResolver() {
    }

    @Override
    public final String resolve(String currentString, String value) {
        return currentString != null ? currentString : value;
    }
}
