/*
 * Forwards each state change to the target's handler as message code 1, with the new value boxed
 * as a Boolean, so the work runs wherever that handler dispatches.
 */
package unnamed;

final class BooleanMessageListener implements StateMonitor.Listener {
    final ApiClientManager target;

    BooleanMessageListener(ApiClientManager apiClientManager) {
        this.target = apiClientManager;
    }

    @Override // StateMonitor.Listener
    public final void onStateChanged(boolean z) {
        target.handler.sendMessage(target.handler.obtainMessage(1, Boolean.valueOf(z)));
    }
}
