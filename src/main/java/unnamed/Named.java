/*
 * Declares one accessor that returns a name as a string.
 */
package unnamed;

public interface Named {
    String getName();
}
