/*
 * Immutable pair of a name and an integer count, both fixed at construction.
 */
package unnamed;

public final class LabeledCount {
    public final String name;
    public final int count;

    public LabeledCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
