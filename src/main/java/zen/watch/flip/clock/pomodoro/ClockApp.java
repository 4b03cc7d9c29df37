/*
 * Application entry point that runs process-wide setup once in onCreate: MMKV storage, App Center
 * analytics and crash reporting, the files directory, the app-open ad manager and the Mobile Ads
 * SDK. It also keeps two in-memory counters for breaks and sessions. These counters start at zero
 * on every process start and are never persisted here.
 */
package zen.watch.flip.clock.pomodoro;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.tencent.mmkv.MMKV;

import unnamed.FilesDirSetup;

import zen.watch.flip.clock.pomodoro.ad.AppOpenManager;

public class ClockApp extends Application {

    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static ClockApp instance;

    public static ClockApp getInstance() {
        return instance;
    }

    private int breakCount = 0;
    private int sessionCount = 0;

    public int getBreakCount() {
        return breakCount;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public void setBreakCount(int breakCount) {
        this.breakCount = breakCount;
    }

    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the other setup steps, so code they trigger can already reach getInstance.
        instance = this;
        MMKV.initialize(this);
        AppCenter.start(this, "<APP_CENTER_APP_SECRET>", Analytics.class, Crashes.class);
        FilesDirSetup.init(this, getFilesDir().getAbsolutePath());
        // The manager is not kept here because its constructor registers itself as lifecycle
        // callback and process observer.
        new AppOpenManager(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
    }
}
