package unnamed;

/**
 * Keeps the builder's mode as an immutable value taken at construction.
 */
public final class IntHolder3 {
    public final int value;

    IntHolder3(IntBuilder builder, EmptyHolder9 marker) {
        this.value = builder.mode;
    }
}
