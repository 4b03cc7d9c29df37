/*
 * Consumer that casts its argument to StreamingListener and passes the AdError3 given at
 * construction to its onError.
 */
package unnamed;

final class DispatchConsumer implements ValueCallback2 {
    private final AdError3 owner;

    DispatchConsumer(AdError3 owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object listener) {
        ((StreamingListener) listener).onError(this.owner);
    }
}
