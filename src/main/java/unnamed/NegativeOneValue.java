/*
 * Returns the boxed Integer -1 on each get; the constructor argument is not used.
 */
package unnamed;

final class NegativeOneValue implements Supplier2 {
    @Override
    public final Object get() {
        return -1;
    }

    NegativeOneValue(int i) {
    }
}
