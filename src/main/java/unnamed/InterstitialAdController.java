/*
 * Shows an interstitial ad at most once, gated by configuration flags. showAd first refuses while
 * the app is in the background when the blocking flag is on, notifying the event sink and
 * optionally reporting a policy error. It then refuses repeat shows, reporting an error when the
 * warning flag is on. A successful show brackets presenter.show with lifecycle stop and start
 * notices and sets hasShown. finalize tears down the weakly held host, either directly or, when
 * deferral is on and nothing was shown, on a background executor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import ads.policy.Background;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

public final class InterstitialAdController extends AdRequest {
    private final Context context;
    /**
     * Held weakly so this controller does not keep the host alive; the host may be gone or null by
     * finalize time.
     */
    private final WeakReference<Host> adHolder;
    private final AdEventNotifier lifecycleTracker;
    private final ParentScope presenter;
    private final Billing policyChecker;
    private final ErrorReporter errorReporter;
    private final Inbox eventSink;
    private boolean hasShown;

    InterstitialAdController(Services services, Context context, @Nullable Host host, AdEventNotifier lifecycleTracker, ParentScope presenter, Billing policyChecker, ErrorReporter errorReporter, Inbox eventSink) {
        super(services);
        this.hasShown = false;
        this.context = context;
        this.adHolder = new WeakReference<>(host);
        this.lifecycleTracker = lifecycleTracker;
        this.presenter = presenter;
        this.policyChecker = policyChecker;
        this.errorReporter = errorReporter;
        this.eventSink = eventSink;
    }

    /**
     * Returns true only when presenter.show completes without ErrorInfo; every refusal path
     * returns false and leaves hasShown unchanged.
     */
    public final boolean showAd(boolean showOption, @Nullable Activity activity) {
        Flag<Boolean> backgroundFlag = ConfigFlags.blockBackgroundInterstitials;
        Boolean enabled = FlagProvider.getInstance().get(backgroundFlag);
        Flag<Boolean> flag;
        if (enabled) {
            CrashReporter.initialize();
            if (InitializationManager.isInBackground(this.context)) {
                Logger2.warn("Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit  https://googlemobileadssdk.page.link/admob-interstitial-policies");
                this.eventSink.notifyBlocked();
                flag = ConfigFlags.reportBackgroundPolicyError;
                Boolean reportEnabled = FlagProvider.getInstance().get(flag);
                if (reportEnabled) {
                    this.errorReporter.report(Background.BACKGROUND_VIOLATION);
                }

                return false;
            }
        }

        flag = ConfigFlags.warnOnRepeatedShow;
        enabled = FlagProvider.getInstance().get(flag);

        // With the flag off, a repeat call still returns false below, only without the logged
        // warning and reported error.
        if (enabled && this.hasShown) {
            Logger2.warn("The interstitial ad has been showed.");
            this.eventSink.reportError(AdErrorFactory.createError(10, null, null));
        }

        if (this.hasShown) {
            return false;
        } else {
            // notifyStop runs before show; if show throws, notifyStart is not called.
            this.lifecycleTracker.notifyStop();
            // A null activity falls back to the context given at construction.
            Context showContext = activity == null ? this.context : activity;
            try {
                this.presenter.show(showOption, showContext, this.eventSink);
                this.lifecycleTracker.notifyStart();
            } catch (ErrorInfo e) {
                this.eventSink.reportErrorInfo(e);
                return false;
            }

            // Set only after a successful show, so a failed attempt can be tried again.
            this.hasShown = true;
            return true;
        }
    }

    public final boolean canShow() {
        return this.policyChecker.isFailed();
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            Host host = this.adHolder.get();
            Flag<Boolean> flag = ConfigFlags.deferWebViewDestroy;
            Boolean deferWebViewDestroy = FlagProvider.getInstance().get(flag);
            if (deferWebViewDestroy) {
                // In deferred mode a host whose ad was shown is left alone; only an unshown one is
                // destroyed, on the background executor.
                if (!this.hasShown && host != null) {
                    BackgroundExecutor.executor.execute(DestroyRunnable.create(host));
                }
            } else if (host != null) {
                host.destroy();
            }
        } finally {
            super.finalize();
        }
    }
}
