/*
 * Singleton that walks tracked view trees and builds JSON rectangle trees from the info gathered
 * by collectors. It hands each tree to a Dispatcher. walkViewTree publishes one tree per session
 * id and one combined tree for the root ids, then notifies listeners. visit is the per-view
 * callback the collectors call during a walk, and it recurses through traverseView. schedule posts
 * two runnables to the main looper and uses the static pendingHandler to avoid posting twice.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class ViewabilityTracker implements SignalSink {

    static final Runnable postRunnable = new PostRunnable();
    static final Runnable delayedRunnable = new DelayedRunnable();
    private final static ViewabilityTracker INSTANCE = new ViewabilityTracker();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    final List<ViewabilityListener> listeners = new ArrayList<>();
    final ViewCache viewCache = new ViewCache();
    final ViewVisitor visitor = new ViewVisitor();
    final Dispatcher dispatcher = new Dispatcher(new ResultSink());
    /**
     * Static, so shared by every use. A non-null value means runnables are pending, which keeps
     * schedule from posting again.
     */
    static Handler pendingHandler = null;
    long startTime;
    int count;
    ViewabilityTracker() {}

    /**
     * Один проход по дереву представлений: собирает состояние и передает его диспетчеру.
     */
    static void walkViewTree(ViewabilityTracker tracker) {
        // Reset on each pass, because visit increments count once per view it records.
        tracker.count = 0;
        tracker.startTime = System.nanoTime();
        tracker.viewCache.prepare();
        long nanoTime = System.nanoTime();
        SignalCollector2 rootCollector = tracker.visitor.getRootCollector();
        // Each session gets its own tree, published with a one-element id set. The session view's
        // info is added only when the session has a status.
        if (tracker.viewCache.getSessionIds().size() > 0) {
            for (String sessionId : tracker.viewCache.getSessionIds()) {
                JSONObject state = JsonUtils3.createRect(0, 0, 0, 0);
                View view = tracker.viewCache.getSessionView(sessionId);
                SignalCollector2 sessionCollector = tracker.visitor.getSessionCollector();
                String status = tracker.viewCache.getSessionStatus(sessionId);
                if (status != null) {
                    JSONObject info = sessionCollector.collectInfo(view);
                    JsonUtils3.putName(info, sessionId);
                    JsonUtils3.putStatus(info, status);
                    JsonUtils3.addChild(state, info);
                }
                JsonUtils3.normalize(state);
                HashSet<String> ids = new HashSet<>();
                ids.add(sessionId);
                tracker.dispatcher.publishSession(state, ids, nanoTime);
            }
        }
        // The root walk starts from a null view with level 1, which traverseView turns into a true
        // flag for the collector. With no root ids, the dispatcher's pending work is cleared
        // instead.
        if (tracker.viewCache.getRootIds().size() > 0) {
            JSONObject state = JsonUtils3.createRect(0, 0, 0, 0);
            tracker.traverseView(null, rootCollector, state, 1);
            JsonUtils3.normalize(state);
            tracker.dispatcher.publish(state, tracker.viewCache.getRootIds(), nanoTime);
        } else {
            tracker.dispatcher.clearPending();
        }
        tracker.viewCache.cleanup();
        long elapsed = System.nanoTime() - tracker.startTime;
        if (tracker.listeners.size() > 0) {
            for (ViewabilityListener listener : tracker.listeners) {
                TimeUnit.NANOSECONDS.toMillis(elapsed);
                listener.onTreeProcessed();
                if (listener instanceof TimedViewabilityListener) {
                    ((TimedViewabilityListener) listener).onPassTimed();
                }
            }
        }
    }

    public static  ViewabilityTracker getInstance() {
        return INSTANCE;
    }

    private static void cancelPendingCallbacks() {
        Handler handler = pendingHandler;
        if (handler != null) {
            handler.removeCallbacks(delayedRunnable);
            pendingHandler = null;
        }
    }

    public final void stopScheduling() {
        cancelPendingCallbacks();
    }

    final void traverseView(View view, SignalCollector2 collector, JSONObject JSONObject, int i) {
        collector.collect(view, JSONObject, this, i == 1);
    }

    public final void schedule() {
        // Posts only when nothing is pending: one runnable at once and one 200 ms later, both on
        // the main looper.
        if (pendingHandler == null) {
            pendingHandler = new Handler(Looper.getMainLooper());
            pendingHandler.post(postRunnable);
            pendingHandler.postDelayed(delayedRunnable, 200L);
        }
    }

    public final void reset() {
        // The delayed runnable and the listeners are dropped at once, while the rest of the reset
        // runs later on the main thread.
        cancelPendingCallbacks();
        this.listeners.clear();
        mainHandler.post(new ResetRunnable(this));
    }

    @Override
    public final void visit(View view, SignalCollector2 collector, JSONObject object) {
        // Views matched by ViewFilter, and views whose cache state is 3, are skipped and not
        // counted.
        if (ViewFilter.find(view) == null) {
            int state = this.viewCache.getState(view);
            if (state == 3) {
                return;
            }
            JSONObject info = collector.collectInfo(view);
            JsonUtils3.addChild(object, info);
            String id = this.viewCache.getId(view);
            // A view with a cache id is named and marked visited, and its children are not walked.
            // Otherwise its meta is attached and the walk recurses, passing the view's cache state
            // as the level.
            if (id != null) {
                JsonUtils3.putName(info, id);
                this.viewCache.markVisited();
            } else {
                ViewMeta meta = this.viewCache.getMeta(view);
                if (meta != null) {
                    JsonUtils3.putInfo(info, meta);
                }
                traverseView(view, collector, info, state);
            }
            this.count++;
        }
    }

}
