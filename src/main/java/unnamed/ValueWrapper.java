/*
 * Subclass of ValueKey whose constructors all pass straight to the superclass. wrap builds a new
 * ValueWrapper around the ValueKey that withValue returns.
 */
package unnamed;

public final class ValueWrapper extends ValueKey {

    public ValueWrapper(ValueKey value) {
        super(value);
    }

    public final ValueWrapper wrap(Object value) {
        return new ValueWrapper(super.withValue(value));
    }

    /**
     * A bare key maps to the two-argument superclass constructor with -1 as the second value.
     */
    public ValueWrapper(Object key) {
        super(key, -1L);
    }

    public ValueWrapper(Object object, int keyCount, int firstEntryIndex, long capacity) {
        super(object, keyCount, firstEntryIndex, capacity);
    }

    public ValueWrapper(Object object, long flags, int interfaces) {
        super(object, flags, interfaces);
    }
}
