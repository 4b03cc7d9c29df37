/*
 * Holds at most one ActionCallback and runs it on notifyListener; with none set, notifying does
 * nothing.
 */
package unnamed;

public final class CallbackHolder {
    private ActionCallback listener = null;

    public final void notifyListener() {
        ActionCallback callback = listener;
        if (callback != null) {
            callback.perform();
        }
    }

    public final void setListener(ActionCallback callback) {
        listener = callback;
    }
}
