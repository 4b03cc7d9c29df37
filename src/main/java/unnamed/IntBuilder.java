/*
 * Fluent holder for a mode value that starts at 2.
 */
package unnamed;

public final class IntBuilder {
    int mode = 2;

    /**
     * Returns this so calls can be chained.
     */
    public final IntBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }
}
