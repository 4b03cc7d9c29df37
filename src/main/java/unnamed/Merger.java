/*
 * Declares one operation combining any number of Mergeable parts into one.
 */
package unnamed;

public interface Merger {
    Mergeable merge(Mergeable... parts);
}
