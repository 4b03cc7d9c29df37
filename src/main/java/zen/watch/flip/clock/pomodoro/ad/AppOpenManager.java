/*
 * Loads and shows an app-open ad whenever the whole process comes to the foreground. Activity
 * callbacks track the activity currently started, and the process ON_START event triggers
 * showAdIfAvailable. A loaded ad is only reused while it is under four hours old. When the shared
 * isShowingAd flag is cleared on completion, the used ad is dropped and the next one is loaded at
 * once. Premium users never get a load request.
 */
package zen.watch.flip.clock.pomodoro.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import unnamed.EventCallback2;
import unnamed.PrefKeys;

import zen.watch.flip.clock.pomodoro.ClockApp;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so it is shared by every manager instance.
     */
    private static boolean isShowingAd = false;
    private final ClockApp application;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private AppOpenAd appOpenAd = null;
    private Activity currentActivity;
    /**
     * Epoch millis of the last successful load; zero until an ad has loaded.
     */
    private long loadTime = 0;

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    public AppOpenManager(ClockApp myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Example: with numHours 4 the limit is 14,400,000 ms, so an ad loaded 3 hours (10,800,000 ms)
     * ago still counts as fresh.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Returns early when a fresh ad is already held, so repeated calls do not pile up requests.
     */
    public void loadAd() {
        // No ads are loaded for premium users
        if (isAdAvailable() || PrefKeys.INSTANCE.isPremium()) {
            return;
        }
        // A new callback replaces the field on each load; only onAdLoaded changes state by storing
        // the ad and stamping loadTime.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        StringBuilder ok = new StringBuilder().append("onAdFailedToLoad: ");
                        ok.append(loadAdError.toString());
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }
                };
        AdRequest request = createAdRequest();
        AppOpenAd.load(this.application, "<AD_UNIT_ID>", request, 1, this.loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public void showAdIfAvailable() {
        // Both operands are evaluated because of the non-short-circuit operator; when an ad is
        // already showing or none is fresh, a load is attempted instead.
        if (isShowingAd | !isAdAvailable()) {
            loadAd();
            return;
        }

        EventCallback2 fullScreenContentCallback =
                new EventCallback2() {
                    @Override
                    public void onEvent(AdError adError) {

                    }
                    @Override
                    public void onError() {
                        // Raising the shared flag makes later showAdIfAvailable calls take the
                        // load path instead of showing again.
                        isShowingAd = true;
                    }
                    @Override
                    public void onComplete() {
                        // A shown ad is not reused: it is cleared before loadAd, since loadAd
                        // returns early while an ad is still available.
                        appOpenAd = null;
                        isShowingAd = false;
                        loadAd();
                    }
                };

        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        // Shown on the activity last seen in onActivityStarted, which is null after that activity
        // is destroyed.
        appOpenAd.show(this.currentActivity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Kept up to date so a show always targets the activity that is currently visible.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
