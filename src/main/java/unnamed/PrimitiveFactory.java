/*
 * Adapts AEAD primitive entries into a WrappedAead; both input and output classes are
 * AeadPrimitive.
 */
package unnamed;

final class PrimitiveFactory implements PrimitiveAdapter {
    @Override
    public final Class<AeadPrimitive> getInputClass() {
        return AeadPrimitive.class;
    }

    @Override
    public final Class<AeadPrimitive> getPrimitiveClass() {
        return AeadPrimitive.class;
    }

    /**
     * Each call builds a new wrapper over the given entries.
     */
    @Override
    public final Object create(PrimitiveEntries entries) {
        return new WrappedAead(entries);
    }
}
