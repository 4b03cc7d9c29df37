/*
 * Callback that, on success, treats the result as a Host and attaches the stored response and
 * configuration to it; a failure does nothing.
 */
package unnamed;

final class ActionCallback4 implements Callback {
    final AdResponse2 target;
    final Configuration2 arg;

    @Override
    public final void onSuccess(Object result) {
        Host host = (Host) result;
        host.attachListeners(target, arg);
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }

    ActionCallback4(EventBus bus, AdResponse2 target, Configuration2 arg) {
        this.target = target;
        this.arg = arg;
    }
}
