/*
 * On an ad event and on ad start, pushes the owner's current video controller to its event bus
 * before the superclass handles the call.
 */
package unnamed;

final class ForwardingCallback4 extends DelegatingCallbackListener {
    final AdView2 owner;

    ForwardingCallback4(AdView2 adView) {
        this.owner = adView;
    }

    @Override
    public final void onAdEvent(AdError2 error) {
        this.owner.adEventBus.notifyEvent(this.owner.getVideoController());
        super.onAdEvent(error);
    }

    @Override
    public final void onAdStart() {
        this.owner.adEventBus.notifyEvent(this.owner.getVideoController());
        super.onAdStart();
    }
}
