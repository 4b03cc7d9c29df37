/*
 * Shared Consumer2 whose accept casts its argument to EventPayload and otherwise does nothing.
 */
package unnamed;

final class NoOpConsumer implements Consumer2 {
    static final Consumer2 INSTANCE = new NoOpConsumer();

    private NoOpConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        EventPayload payload = (EventPayload) obj;
    }
}
