/*
 * Forwards each incoming message, converted by the owner's resolveSource, to the owner's current
 * callback with the sid string, and skips delivery while no callback is set.
 */
package unnamed;

final class CallbackForwarder extends EventListenerBase {
    final CallbackOwner owner;

    CallbackForwarder(CallbackOwner ownerParam, Placeholder8 listenerKey) {
        this.owner = ownerParam;
    }

    @Override
    public final void onMessage(Message2 e, String sid) {
        if (this.owner.callback == null) {
            return;
        }
        this.owner.callback.deliver(this.owner.resolveSource(e), sid);
    }
}
