/*
 * Captures a key-value pair; deliver casts its argument to AdSize3 and passes the pair to
 * notifyEvent.
 */
package unnamed;

final class PairConsumer3 implements ValueCallback2 {
    private final String key;
    private final String value;

    @Override
    public final void deliver(Object obj) {
        ((AdSize3) obj).notifyEvent(this.key, this.value);
    }

    PairConsumer3(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
