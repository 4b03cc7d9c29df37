/*
 * Tracks one pending unconfirmed click on a view and reports it over an event bus.
 * setRemoteCallback subscribes a listener to the /unconfirmedClick topic. The package-private
 * clickId, clickTime and clickedView fields hold the pending click. When that same view is
 * clicked, onClick emits a onePointFiveClick message with the elapsed time. clearState then resets
 * the fields and detaches the view.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class UnconfirmedClickHandler implements View.OnClickListener {
    private final EventBus eventBus;
    private final Clock clock;
    /**
     * Weak so a pending click does not keep the view alive after it is otherwise released.
     */
    WeakReference<View> clickedView;
    String clickId;
    Long clickTime;

    private RemoteCallback remoteCallback;
    private Listener2<Object> pendingListener;

    public UnconfirmedClickHandler(EventBus eventBus, Clock clock) {
        this.eventBus = eventBus;
        this.clock = clock;
    }

    public final void setRemoteCallback(RemoteCallback remoteCallback) {
        this.remoteCallback = remoteCallback;

        // Removing the old listener first keeps at most one of this handler's listeners on the
        // topic, so the replaced callback stops receiving events.
        if (this.pendingListener != null) {
            this.eventBus.removeListener("/unconfirmedClick", this.pendingListener);
        }

        this.pendingListener = new UnconfirmedClickListener(this, remoteCallback);
        this.eventBus.addListener("/unconfirmedClick", this.pendingListener);
    }

    public final RemoteCallback getRemoteCallback() {
        return this.remoteCallback;
    }

    public final void reportClick() {
        // Does nothing unless a callback is set and a click is pending; local state is cleared
        // before the remote call, so a RemoteException still leaves the handler reset.
        if (this.remoteCallback != null && this.clickTime != null) {
            this.clearState();

            try {
                // lets the RemoteException handler compile when the callback does not declare it
                if (false) {
                    throw (RemoteException) null;
                }
                this.remoteCallback.clearState();
            } catch (RemoteException e) {
                Logger2.error("#007 Could not call remote method.", e);
            }

        }
    }

    @Override
    public final void onClick(View view) {
        // Identity comparison: only the exact stored view counts, and a cleared weak reference
        // yields null, which never equals the clicked view.
        if (this.clickedView != null && this.clickedView.get() == view) {
            if (this.clickId != null && this.clickTime != null) {
                Map<String, String> data = new HashMap<>();
                data.put("id", this.clickId);
                // Elapsed time since the pending click, for example now 1500 and clickTime 1200
                // give time_interval "300", in the clock's units.
                data.put("time_interval", String.valueOf(this.clock.now() - this.clickTime));
                data.put("messageType", "onePointFiveClick");
                this.eventBus.emit("sendMessageToNativeJs", data);
            }

            // Runs even when id or time is missing, so a matching view is always detached.
            this.clearState();
        }

    }

    private void clearState() {
        this.clickId = null;
        this.clickTime = null;
        // If the view was already collected, clickedView keeps the empty reference; it is set to
        // null only after a live view is detached.
        if (this.clickedView != null) {
            View clickedView = (View)this.clickedView.get();
            if (clickedView != null) {
                clickedView.setClickable(false);
                clickedView.setOnClickListener((View.OnClickListener)null);
                this.clickedView = null;
            }
        }

    }
}
