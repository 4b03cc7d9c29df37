/*
 * Captures an index and passes it to each BottomSheet given to accept.
 */
package unnamed;

final class IndexedConsumer2 implements Consumer2 {
    private final int index;

    IndexedConsumer2(int index) {
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        ((BottomSheet) obj).onIndexChanged(this.index);
    }
}
