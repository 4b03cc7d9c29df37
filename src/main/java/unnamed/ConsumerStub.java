/*
 * Keeps one subscription and, on each result, casts the result to Listener3 and hands it that
 * subscription.
 */
package unnamed;

final class ConsumerStub implements Action {
    private final Subscription subscription;

    @Override
    public final void onResult(Object obj) {
        ((Listener3) obj).process(this.subscription);
    }

    ConsumerStub(Subscription subscription) {
        this.subscription = subscription;
    }
}
