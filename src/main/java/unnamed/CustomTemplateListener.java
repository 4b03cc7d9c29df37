/*
 * Adapts the binder callback to its owning handler: each loaded ad payload is wrapped by the owner
 * and passed to the owner's listener.
 */
package unnamed;

final class CustomTemplateListener extends CustomTemplateAdLoadedListenerStub {

    final CustomTemplateLoadHandler owner;

    CustomTemplateListener(CustomTemplateLoadHandler owner, Placeholder8 placeholder8) {
        this.owner = owner;
    }

    @Override
    public final void onCustomTemplateAdLoaded(EventPayload2 payload) {
        owner.listener.onAdLoaded(this.owner.wrapAd(payload));
    }

}
