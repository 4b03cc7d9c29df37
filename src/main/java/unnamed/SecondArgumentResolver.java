/*
 * Resolver that ignores the first string and returns the second.
 */
package unnamed;

final class SecondArgumentResolver
extends ArgumentResolver {
    @Override
    public final String resolve(String first, String second) {
        return second;
    }
}
