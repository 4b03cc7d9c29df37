package zen.watch.flip.clock.pomodoro.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import unnamed.AdError;
import unnamed.AdError2;
import unnamed.AdRequest2;
import unnamed.AppLifecycleObserver;
import unnamed.EventCallback2;
import unnamed.OpenAppAd;
import unnamed.PrefKeys;

import zen.watch.flip.clock.pomodoro.ClockApp;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, AppLifecycleObserver {
    private static boolean isShowingAd = false;
    private final ClockApp application;
    private OpenAppAd.LoadCallback loadCallback;
    private OpenAppAd appOpenAd = null;
    private Activity currentActivity;
    private long loadTime = 0;

    private AdRequest2 createAdRequest() {
        return new AdRequest2.AdRequestBuilder().build();
    }

    public AppOpenManager(ClockApp myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public void loadAd() {
        // No ads are loaded for premium users
        if (isAdAvailable() || PrefKeys.Companion.isPremium()) {
            return;
        }
        loadCallback =
                new OpenAppAd.LoadCallback() {
                    @Override
                    public void onAdFailedToLoad(AdError2 loadAdError) {
                        StringBuilder ok = new StringBuilder().append("onAdFailedToLoad: ");
                        ok.append(loadAdError.toString());
                    }

                    @Override
                    public void onAdLoaded(OpenAppAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }
                };
        AdRequest2 request = createAdRequest();
        OpenAppAd.load(this.application, "<AD_UNIT_ID>", request, 1, this.loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public void showAdIfAvailable() {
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
                        isShowingAd = true;
                    }
                    @Override
                    public void onComplete() {
                        appOpenAd = null;
                        isShowingAd = false;
                        loadAd();
                    }
                };

        appOpenAd.setContentCallback(fullScreenContentCallback);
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
