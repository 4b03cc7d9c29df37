/*
 * Tracks whether one weakly held view is visible to the user and records when it became so.
 * setView moves listeners onto the new view: its tree observer, attach state, a screen broadcast
 * receiver and activity lifecycle callbacks. The observer, attach and lifecycle methods call
 * updateVisibility, which gathers every reason the view is hidden into a bit mask and, when the
 * mask changes, updates lastVisibleTime, the value getVisibleDuration returns. Lifecycle events
 * may also record an activity state through updateFromActivity, which then overrides the window
 * visibility while the activity hosts the tracked view.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class Initializer implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, Application.ActivityLifecycleCallbacks
{
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final VisibilityOverride listener;
    private final PowerManager powerManager;
    private final KeyguardManager keyguardManager;
    private Application application;
    private LifecycleCallbacks lifecycleCallbacks;
    private WeakReference<View> viewRef;
    private WeakReference<ViewTreeObserver> observerRef;
    /**
     * Holds the last computed mask; computed masks lie in 0..127, so -1 never equals one and
     * forces the next update to record its result.
     */
    private byte cachedFlags = -1;
    private BroadcastReceiver screenReceiver;
    /**
     * -1 means no activity state is recorded; otherwise it replaces the view's own window
     * visibility in updateVisibility.
     */
    private int lastWindowVisibility = -1;
    /**
     * Encodes state: elapsedRealtime when visible, -2 after a view is set but before its first
     * update, -3 when there is no view, and -3 minus the mask when hidden, so a mask of 5 gives
     * -8.
     */
    private long lastVisibleTime = -3L;

    public Initializer(Context ctx, VisibilityOverride l)
    {
        super();

        // Only an application context can be an Application, which is needed for lifecycle
        // callback registration.
        context = (ctx.getApplicationContext());
        listener = l;
        powerManager = (PowerManager)context.getSystemService("power");
        keyguardManager = (KeyguardManager)context.getSystemService("keyguard");
        if (context instanceof Application)
        {
            application = ((Application) context);
            lifecycleCallbacks = new LifecycleCallbacks(application, this);
        }

        // Leaves viewRef holding an empty WeakReference rather than null and lastVisibleTime at
        // -3.
        setView((View)null);
    }

    /**
     * Callers pass 0 for started, created or resumed and 4 for paused; nothing is recorded unless
     * both views exist and share a root view.
     */
    private final void updateFromActivity(Activity activity, int state)
    {
        if (viewRef == null)
            return;

        Window window = activity.getWindow();

        if (window == null)
            return;

        View decorView = window.peekDecorView();

        View trackedView = getView();

        if (trackedView == null || decorView == null)
            return;

        // only record the state if the activity hosts the tracked view
        if (trackedView.getRootView() == decorView.getRootView())
            lastWindowVisibility = state;
    }

    private final void scheduleUpdate()
    {
        // Posts an InitRunnable for this tracker to the main looper's queue, so it runs after the
        // current callback returns.
        mainHandler.post(new InitRunnable(this));
    }

    final void updateVisibility()
    {
        if (viewRef == null)
            return;

        View view = getView();

        if (view == null)
        {
            // The view was collected, so the tracker returns to the no-view state.
            lastVisibleTime = -3L;
            cachedFlags = -1;
            return;
        }

        // each set bit is one reason the view is not visible; 0 means visible
        byte flags = 0;

        if (view.getVisibility() != 0)
            flags = 1;

        if (!(view.isShown()))
            flags |= 2;

        PowerManager pm = powerManager;

        if (pm != null)
            if (!(pm.isScreenOn()))
                flags |= 4;

        // When the listener reports an override, the lock screen check is skipped and bit 8 is
        // never set.
        if (!(listener.isOverridden()))
        {
            KeyguardManager km = keyguardManager;

            if (km == null || !(km.inKeyguardRestrictedInputMode()))
            {
                // unlocked, so the lock screen hides nothing
            }
            else
            {
                Activity activity = ActivityUtil.findActivity(view);

                if (activity != null)
                {
                    Window window = activity.getWindow();

                    WindowManager.LayoutParams params = window == null ? null : window.getAttributes();

                    // not shown over the lock screen
                    if (params == null || (params.flags & 524288) == 0) {
                        flags |= 8;
                    }
                }
                else
                {
                    // With the screen locked and no activity found for the view, the view counts
                    // as hidden.
                    flags |= 8;
                }
            }
        }

        Rect rect = new Rect();

        int rectVisibility = view.getGlobalVisibleRect(rect) ? View.VISIBLE : View.INVISIBLE;

        if (rectVisibility == View.INVISIBLE)
            flags |= 16;

        if (!(view.getLocalVisibleRect(new Rect())))
            flags |= 32;

        int windowVisibility = view.getWindowVisibility();

        // A recorded activity state wins, so after onActivityPaused stores 4, bit 64 is set even
        // if the window still reports 0.
        if (lastWindowVisibility != -1)
            windowVisibility = lastWindowVisibility;

        if (windowVisibility != 0)
            flags |= 64;

        // Time is updated only when the mask changes, so while the view stays visible
        // lastVisibleTime keeps the moment it became visible; for example, a change to mask 6
        // stores -9.
        if (cachedFlags != flags)
        {
            cachedFlags = (byte)flags;

            lastVisibleTime = (flags == 0 ? SystemClock.elapsedRealtime() : -3L - (long)flags);
        }
    }

    /**
     * The receiver is registered only once per tracker; observer listeners are added only if the
     * observer is alive, and lifecycle registration failures are ignored.
     */
    private final void registerListeners(View view) {
        ViewTreeObserver observer = view.getViewTreeObserver();

        if (observer.isAlive()) {
            observerRef = (new WeakReference(observer));
            observer.addOnScrollChangedListener(this);
            observer.addOnGlobalLayoutListener(this);
        }

        if (screenReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            filter.addAction("android.intent.action.USER_PRESENT");
            screenReceiver = new NetworkReceiver(this);
            context.registerReceiver(screenReceiver, filter);
        }

        Application app = application;
        if (app != null) {
            try {
                app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            } catch (Exception e) {
                ;
            }
        }

    }

    /**
     * Removes the listeners from both the observer saved at registration and the view's current
     * observer, since the two may differ; every step swallows exceptions so later steps still run.
     */
    private final void unregisterListeners(View view) {
        try {
            Reference reference = observerRef;
            if (reference != null) {
                ViewTreeObserver observer = (ViewTreeObserver) reference.get();
                if (observer != null && observer.isAlive()) {
                    observer.removeOnScrollChangedListener(this);
                    observer.removeGlobalOnLayoutListener(this);
                }

                observerRef = null;
            }
        } catch (Exception e) {
            ;
        }

        try {
            ViewTreeObserver viewObserver = view.getViewTreeObserver();
            if (viewObserver.isAlive()) {
                viewObserver.removeOnScrollChangedListener(this);
                viewObserver.removeGlobalOnLayoutListener(this);
            }
        } catch (Exception e) {
            ;
        }

        BroadcastReceiver receiver = screenReceiver;
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception e) {
                ;
            }

            screenReceiver = null;
        }

        Application app = application;
        if (app != null) {
            try {
                app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            } catch (Exception e) {
                ;
            }
        }
    }

    final View getView()
    {
        Reference reference = viewRef;

        return reference != null ? (View)reference.get() : null;
    }

    /**
     * The old view loses all listeners first. The new view registers at once only if it has a
     * window token or its window visibility is not 8 (GONE); otherwise the attach listener added
     * here registers them later in onViewAttachedToWindow.
     */
    final void setView(View view)
    {
        View oldView = getView();

        if (oldView != null)
        {
            oldView.removeOnAttachStateChangeListener(this);

            unregisterListeners(oldView);
        }

        viewRef = (new WeakReference(view));

        long visibleTime;

        if (view != null)
        {
            if (view.getWindowToken() != null || view.getWindowVisibility() != 8)
            {
                registerListeners(view);
            }

            view.addOnAttachStateChangeListener(this);

            visibleTime = -2L;
        }
        else
        {
            visibleTime = -3L;
        }

        lastVisibleTime = visibleTime;
    }

    /**
     * Returns lastVisibleTime; a pending -2 becomes -3 once the view is collected, while hidden
     * codes below -3 are kept as they are.
     */
    public final long getVisibleDuration()
    {
        if (lastVisibleTime <= -2L && getView() == null)
        {
            lastVisibleTime = -3L;
        }

        return lastVisibleTime;
    }

    public final void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        updateFromActivity(activity, 0);

        updateVisibility();
    }

    public final void onActivityDestroyed(Activity activity)
    {
        updateVisibility();
    }

    /**
     * Records 4 so the view counts as hidden while its activity is paused.
     */
    public final void onActivityPaused(Activity activity)
    {
        updateFromActivity(activity, 4);

        updateVisibility();
    }

    public final void onActivityResumed(Activity activity)
    {
        updateFromActivity(activity, 0);

        updateVisibility();

        // A further update is posted to run after the resume callbacks finish.
        scheduleUpdate();
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
        updateVisibility();
    }

    public final void onActivityStarted(Activity activity)
    {
        updateFromActivity(activity, 0);

        updateVisibility();
    }

    public final void onActivityStopped(Activity activity)
    {
        updateVisibility();
    }

    public final void onGlobalLayout()
    {
        updateVisibility();
    }

    public final void onScrollChanged()
    {
        updateVisibility();
    }

    public final void onViewAttachedToWindow(View view)
    {
        // Clears any recorded activity state so the window's own visibility is used again.
        lastWindowVisibility = -1;

        registerListeners(view);

        updateVisibility();
    }

    public final void onViewDetachedFromWindow(View view)
    {
        lastWindowVisibility = -1;

        updateVisibility();

        // The update and the posted update run before the listeners are removed.
        scheduleUpdate();

        unregisterListeners(view);
    }
}
