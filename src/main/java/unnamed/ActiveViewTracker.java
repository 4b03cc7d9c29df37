/*
 * Keeps one ViewState under the object's lock and pushes JSON snapshots of it to the registered
 * AdWebViews and to a JS bridge call; each web view gets its own update through the executor.
 * Lifecycle callbacks change visibility, layout info or the trigger, then call dispatchUpdate.
 * That method sends only after onAttached has set ready and while the tracker is not paused.
 * pause() and onDestroy untrack every web view and set paused, which this class never clears, so
 * later updates are dropped.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

public final class ActiveViewTracker implements Overlay, AppLifecycleListener, BottomSheet, AdImpressionListener {
    private final Executor executor;
    private final JsBridgeCall<JSONObject, JSONObject> jsEmitter;
    private final Clock clock;
    private final ProfileSource snapshotter;

    private final AuthState viewChecker;
    /**
     * Every method that writes this state is synchronized, as is dispatchUpdate, so a snapshot
     * never sees a half-applied callback.
     */
    @GuardedBy("this")
    private final ViewState state = new ViewState();
    private final Set<AdWebView> listeners = new HashSet<>();
    /**
     * It first refers to the tracker itself, so the liveness check in dispatchUpdate passes until
     * setViewRef installs another object. Once that object is collected, the next dispatch pauses
     * tracking instead of sending.
     */
    private WeakReference<?> viewRef = new WeakReference<>(this);
    /**
     * compareAndSet in onAttached lets the attach and the first dispatch happen only once, even if
     * onAttached is called again.
     */
    private final AtomicBoolean ready = new AtomicBoolean(false);
    private boolean paused = false;

    public ActiveViewTracker(SessionToken sessionToken, ProfileSource snapshotter, Executor executor, AuthState viewChecker, Clock clock) {
        this.viewChecker = viewChecker;
        Codec<JSONObject> bridgeCodec = JsonCodecs.JSON_OBJECT;
        this.jsEmitter = sessionToken.createBridgeCall("google.afma.activeView.handleUpdate", bridgeCodec, bridgeCodec);
        this.snapshotter = snapshotter;
        this.executor = executor;
        this.clock = clock;
    }

    /**
     * Untracks each registered web view in viewChecker, then calls untrackAll. The listeners set
     * itself is kept.
     */
    private final void notifyListeners() {
        for (AdWebView adWebView : this.listeners) {
            this.viewChecker.untrack(adWebView);
        }
        this.viewChecker.untrackAll();
    }

    /**
     * The timestamp is refreshed before the snapshot, so each update carries its build time. One
     * JSONObject is shared by every ActiveViewUpdate task and the bridge call. An exception is
     * logged and swallowed; if it is thrown partway through, the remaining listeners and the JS
     * call are skipped.
     */
    public final synchronized void dispatchUpdate() {
        if (this.viewRef.get() == null) {
            pause();
        } else if (!this.paused && this.ready.get()) {
            try {
                this.state.timestamp = this.clock.now();
                JSONObject profile = this.snapshotter.snapshot(this.state);
                for (AdWebView listener : this.listeners) {
                    this.executor.execute(new ActiveViewUpdate(listener, profile));
                }
                ActiveViewJs.evaluateActiveViewJs(this.jsEmitter.sendMessage(profile), "ActiveViewListener.callActiveViewJs");
            } catch (Exception e) {
                DebugLog.logError("Failed to call ActiveViewJS", e);
            }
        }
    }

    public final synchronized void pause() {
        notifyListeners();
        this.paused = true;
    }

    public final synchronized void addListener(AdWebView promptWebView) {
        this.listeners.add(promptWebView);
        this.viewChecker.track(promptWebView);
    }

    @Override
    public final synchronized void onAttached() {
        if (this.ready.compareAndSet(false, true)) {
            this.viewChecker.attach(this);
            dispatchUpdate();
        }
    }

    public final void setViewRef(Object event) {
        this.viewRef = new WeakReference<>(event);
    }

    @Override
    public final synchronized void onPause(Context context) {
        ViewState viewState = this.state;
        viewState.visible = false;
        dispatchUpdate();
    }

    @Override
    public final synchronized void onResume(Context context) {
        ViewState viewState = this.state;
        viewState.visible = true;
        dispatchUpdate();
    }

    @Override
    public final synchronized void onDestroy(Context context) {
        // The trigger is set before the final dispatch so that last update carries it. Untracking
        // and pausing must come after, because a paused tracker drops the update.
        this.state.trigger = "u";
        dispatchUpdate();
        notifyListeners();
        this.paused = true;
    }

    @Override
    public final synchronized void onInfoUpdated(LayoutEvent event) {
        ViewState viewState = this.state;
        viewState.info = event.info;
        viewState.layoutEvent = event;
        dispatchUpdate();
    }

    @Override
    public final synchronized void onStart() {
        this.state.visible = true;
        dispatchUpdate();
    }

    @Override
    public final synchronized void onStop() {
        ViewState viewState = this.state;
        viewState.visible = false;
        dispatchUpdate();
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdFailed(int error) {
    }

    @Override
    public final void onAdReady() {
    }

    @Override
    public final void onAdClicked() {
    }

}
