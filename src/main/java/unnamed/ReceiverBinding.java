/*
 * Adapts a stored RewardItem into a Consumer2 that delivers it to whatever Pager is passed to
 * accept.
 */
package unnamed;

final class ReceiverBinding implements Consumer2 {
    private final RewardItem handler;

    @Override
    public final void accept(final Object rewardedAdCallback) {
        RewardItem rewardItem = this.handler;
        ((Pager)rewardedAdCallback).onRewardItem(rewardItem);
    }

    ReceiverBinding(final RewardItem handler) {
        this.handler = handler;
    }
}
