/*
 * Returns a fresh one-element int array {1} on every call.
 */
package unnamed;

public final class DefaultIntArrayProvider {
    public static int[] defaultIntArray() {
        return new int[] {1};
    }
}
