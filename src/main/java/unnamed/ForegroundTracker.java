/*
 * Keeps one shared backgrounded flag and pushes each change to enabled observers as a "setState"
 * event through JsBridge. init must run first to store the application context, then register
 * installs the screen broadcast receiver; unregister removes it and resets all state. While a
 * listener is set, changes also pause or resume the ForegroundScheduler.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.Collection;

/**
 * Application-scoped singleton that tracks the app's foreground/background state (including lock
 * screen via screen on/off broadcasts) and notifies registered observers when the state changes.
 */
public final class ForegroundTracker {
    @SuppressLint("StaticFieldLeak")
    private static final ForegroundTracker INSTANCE = new ForegroundTracker();

    private Context appContext;
    /**
     * True between register and unregister; while false, setBackgrounded records the new state but
     * sends no events.
     */
    boolean registered;
    boolean backgrounded;
    private BroadcastReceiver screenReceiver;
    ForegroundNotifier listener;

    /**
     * Does nothing when the state is unchanged, so repeated calls with the same state send no
     * duplicate events. Example: while registered with a listener, a change from false to true
     * sends "backgrounded" to observers and then pauses the scheduler.
     */
    static void setBackgrounded(ForegroundTracker tracker, boolean backgrounded) {
        if (tracker.backgrounded != backgrounded) {
            tracker.backgrounded = backgrounded;
            if (tracker.registered) {
                tracker.notifyStateChanged();
                if (tracker.listener != null) {
                    if (tracker.isForeground()) {
                        ForegroundScheduler.getInstance().resume();
                        return;
                    }
                    ForegroundScheduler.getInstance().pause();
                }
            }
        }
    }

    private ForegroundTracker() {}

    public final static ForegroundTracker getInstance() {
        return INSTANCE;
    }

    public final boolean isForeground() {
        return !backgrounded;
    }

    public final void init(Context context) {
        // Must run before register, which uses this context to register the receiver.
        appContext = context.getApplicationContext();
    }

    public final void setListener(ForegroundNotifier listener) {
        this.listener = listener;
    }

    public final void register() {
        screenReceiver = new ScreenReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.USER_PRESENT");
        appContext.registerReceiver(screenReceiver, filter);
        registered = true;
        // Pushes the current state to observers right away, so they learn it without waiting for a
        // screen event.
        notifyStateChanged();
    }

    public final void unregister() {
        if (appContext != null) {
            BroadcastReceiver receiver = this.screenReceiver;
            if (receiver != null) {
                appContext.unregisterReceiver(receiver);
                screenReceiver = null;
            }
        }

        // Runs even if no receiver was registered, leaving the tracker in its initial state: not
        // registered, foreground, and with no listener.
        this.registered = false;
        this.backgrounded = false;
        this.listener = null;
    }

    final void notifyStateChanged() {
        boolean backgrounded = this.backgrounded;
        ObserverRegistry registry = ObserverRegistry.getInstance();
        Collection listeners = registry.getAllListeners();

        for (AdRequest3 observer : (Collection<AdRequest3>) listeners) {
            ObserverHost host = observer.getHost();
            if (host.isEnabled()) {
                String eventName = backgrounded ? "backgrounded" : "foregrounded";
                JsBridge.getInstance().sendEvent(host.getId(), "setState", eventName);
            }
        }
    }
}
