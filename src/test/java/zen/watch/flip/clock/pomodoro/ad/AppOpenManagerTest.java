/*
 * Drives a real AppOpenManager under Robolectric: each test makes it request an ad, hands it a
 * ShownAd through its private load callback, then checks what onStart or loadAd does. Requests are
 * counted from the log, so every check compares the count before and after one call. Reflection on
 * the private fields loadCallback and loadTime lets an ad arrive and age without the SDK.
 */
package zen.watch.flip.clock.pomodoro.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.EventCallback2;
import unnamed.PrefKeys;
import zen.watch.flip.clock.pomodoro.ClockApp;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    private AppOpenManager manager;

    /** An ad as the SDK would hand it over: on show it is shown, then closed. */
    private static final class ShownAd extends AppOpenAd {
        /**
         * Set only by show(), so it stays null when the manager never shows the ad.
         */
        Activity shownOn;
        private EventCallback2 callback;

        @Override
        public void setFullScreenContentCallback(EventCallback2 callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shownOn = activity;
            // Calls onError and then onComplete on the callback the manager registered, both
            // synchronously inside show().
            callback.onError();
            callback.onComplete();
        }
    }

    @Before
    public void setUp() {
        manager = new AppOpenManager((ClockApp) RuntimeEnvironment.getApplication());
    }

    private static long requests() {
        // Counts entries under the "Ads" tag with exactly this message; entries build up during a
        // test, so only differences in the count mean anything.
        return ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.msg.equals("Ad request for <AD_UNIT_ID>: no fill.")).count();
    }

    /** The manager's request, answered with an ad through the manager's own load callback. */
    private ShownAd loadAd() throws Exception {
        manager.loadAd();
        Field callback = AppOpenManager.class.getDeclaredField("loadCallback");
        callback.setAccessible(true);
        // Answers through the manager's own callback, so the manager stores the ad and its load
        // time as it would for a real one.
        ShownAd ad = new ShownAd();
        ((AppOpenAd.AppOpenAdLoadCallback) callback.get(manager)).onAdLoaded(ad);
        return ad;
    }

    @Test
    public void comingToTheForegroundShowsTheLoadedAdThenLoadsTheNext() throws Exception {
        ShownAd ad = loadAd();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Taken after loadAd(), so the one extra request counted below comes from onStart().
        long before = requests();

        manager.onStart();

        assertSame(activity, ad.shownOn);
        assertEquals(before + 1, requests());
    }

    @Test
    public void anAdLoadedFourHoursAgoIsNotShownButReplaced() throws Exception {
        ShownAd ad = loadAd();
        Field loadTime = AppOpenManager.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        // Moves the stored load time back by 4 × 3,600,000 ms = 14,400,000 ms, so onStart() must
        // neither show this ad nor keep it, and requests a new one.
        loadTime.setLong(manager, loadTime.getLong(manager) - 4 * 3600000L);
        Robolectric.buildActivity(Activity.class).setup();
        long before = requests();

        manager.onStart();

        assertNull(ad.shownOn);
        assertEquals(before + 1, requests());
    }

    @Test
    public void premiumUserMakesNoAppOpenRequest() {
        // Saving this SKU makes the user premium, after which loadAd() adds no request to the log.
        PrefKeys.INSTANCE.saveInAppSku("premium_4.99");
        long before = requests();
        manager.loadAd();
        assertEquals(before, requests());
    }
}
