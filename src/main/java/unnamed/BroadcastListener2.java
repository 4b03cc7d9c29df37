/*
 * Fans each Pager callback out to every registered listener through the Broadcaster base;
 * completion and refresh forward by method reference, while events wrap the reward item in an
 * EventForwarder.
 */
package unnamed;

import java.util.Set;

public final class BroadcastListener2 extends Broadcaster<Pager> implements Pager {

    public BroadcastListener2(Set<Factory<Pager>> listeners) {
        super(listeners);
    }

    @Override
    public final void onComplete() {
        super.notifyListeners(Pager::onComplete);
    }

    @Override
    public final void onEvent(RewardItem item) {
        super.notifyListeners(new EventForwarder(item));
    }

    @Override
    public final synchronized void onRefresh() {
        super.notifyListeners(Pager::onRefresh);
    }
}
