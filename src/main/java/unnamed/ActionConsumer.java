/*
 * Consumer that casts its argument to AdRequestListener and calls onFailure with the AdHelper
 * given at construction.
 */
package unnamed;

final class ActionConsumer implements Consumer2 {
    private final AdHelper target;

    ActionConsumer(AdHelper target) {
        this.target = target;
    }

    @Override
    public final void accept(Object listener) {
        ((AdRequestListener) listener).onFailure(this.target);
    }
}
