/*
 * No-op event callback: both handlers ignore their input, and the owner is not stored.
 */
package unnamed;

final class EmptyCallback extends EventCallbackBase {
    @Override
    public final void onEvent() {
    }

    @Override
    public final void onEventWithCode(int n) {
    }

    EmptyCallback(CallbackOwner owner) {
        super();
    }
}
