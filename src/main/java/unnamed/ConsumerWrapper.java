/*
 * Adapts a ConsumerTarget to Consumer2 by attaching it to each Overlay passed in. Any other
 * argument type fails the cast.
 */
package unnamed;

final class ConsumerWrapper implements Consumer2 {

    private final ConsumerTarget delegate;

    @Override
    public final void accept(Object obj) {
        ((Overlay) obj).attach(this.delegate);
    }

    ConsumerWrapper(ConsumerTarget consumerTarget) {
        this.delegate = consumerTarget;
    }
}
