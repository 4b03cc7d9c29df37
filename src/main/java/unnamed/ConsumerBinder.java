/*
 * Stores one AdRequestInfo and, on each accept, passes it to setAdRequest on the argument cast to
 * ValueSink.
 */
package unnamed;

final class ConsumerBinder implements Consumer2 {
    private final AdRequestInfo value;

    @Override
    public final void accept(Object referenceObject) {
        AdRequestInfo value = this.value;
        ((ValueSink) referenceObject).setAdRequest(value);
    }

    ConsumerBinder(AdRequestInfo value) {
        this.value = value;
    }
}
