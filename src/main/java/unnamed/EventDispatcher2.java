/*
 * Holds an AdInfo and delivers it to a listener's notifyRewarded when dispatched.
 */
package unnamed;

final class EventDispatcher2 implements PairCallback {
    private final AdInfo target;

    @Override // unnamed.PairCallback
    public final void dispatch(Object listener) {
        ((EventDispatcher) listener).notifyRewarded(this.target);
    }

    EventDispatcher2(AdInfo target) {
        this.target = target;
    }
}
