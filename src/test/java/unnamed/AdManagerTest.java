/*
 * Tests AdManager's rules for requesting and showing interstitial ads under Robolectric, reading
 * each request from the no-fill line written under the "Ads" log tag. Each test starts from fresh
 * singletons and a wall clock set to now, then moves Robolectric's clock across a rule's time
 * limit. Loaded ads are handed in through InterstitialLoadCallback.onAdLoaded as a ClickableAd,
 * whose show() drives the manager's callback at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

// Instrumenting the ad code lets the tests move the clock that its rules read.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "unnamed")
public class AdManagerTest {

    private static final String UNIT = "YOUR_AD_UNIT_ID";
    /**
     * The unit that show() requests when nothing is loaded, as the assertions below expect.
     */
    private static final String SHOW_LOAD_UNIT = "ca-app-pub-0000000000000000/0000000000";

    private Activity activity;

    /** An ad as the SDK would hand it over: on show it is shown, maybe clicked, then closed. */
    private static final class ClickableAd extends InterstitialAd {
        private final boolean clicked;
        /**
         * Set by the manager before it calls show(); show() needs it in place.
         */
        private EventCallback2 callback;

        ClickableAd(boolean clicked) {
            this.clicked = clicked;
        }

        @Override
        public void setFullScreenContentCallback(EventCallback2 callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // These calls run synchronously inside show(), so the manager's callbacks have all
            // fired when show() returns: onError, then onStart only when clicked, then onComplete.
            callback.onError();
            if (clicked) callback.onStart();
            callback.onComplete();
        }
    }

    /**
     * Records AdCallbacks in the order heard, so a test can compare the whole sequence with one
     * list.
     */
    private static final class Recorder implements AdCallbacks {
        final List<String> heard = new ArrayList<>();
        public void onLoaded() { heard.add("loaded"); }
        public void onFailed() { heard.add("failed"); }
        public void onShown() { heard.add("shown"); }
        public void onFinished(boolean shown) { heard.add("finished " + shown); }
    }

    @Before
    public void freshProcess() throws Exception {
        // Robolectric's clock starts near the epoch; the ad rules expect today's date.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Clears each singleton's static instance field, so getInstance() builds a new one and
        // cooldowns or click counts from an earlier test do not carry over.
        for (Class<?> c : new Class<?>[] {AdManager.class, AdNoFillCooldown.class, AdClickLimiter.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static long requests(String unit) {
        // Counts exact no-fill lines for one unit; in these tests every request ends in such a
        // line, so the count stands for requests made.
        return ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.msg.equals("Ad request for " + unit + ": no fill.")).count();
    }

    private void showLoadedAd(boolean clicked) {
        // Hands the ad to the manager as a finished load for UNIT, then shows it at once with no
        // callbacks.
        new InterstitialLoadCallback(AdManager.getInstance(), UNIT).onAdLoaded(new ClickableAd(clicked));
        AdManager.getInstance().show(UNIT, activity, null);
    }

    @Test
    public void showWithNothingLoadedRequestsAnAdAndGoesOnAfterNoFill() {
        Recorder recorder = new Recorder();
        AdManager.getInstance().show(UNIT, activity, recorder);
        // Runs the posted load and its no-fill result, after which the manager reports the show as
        // finished without an ad.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("finished false"), recorder.heard);
        assertEquals(1, requests(SHOW_LOAD_UNIT));
        assertFalse(AdNoFillCooldown.getInstance().canRequest(SHOW_LOAD_UNIT));
    }

    @Test
    public void noFillStopsRequestsForTwoHours() {
        AdManager.getInstance().show(UNIT, activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        // 119 minutes after the no-fill the unit is still held back; one more minute reaches two
        // hours and a second request goes out.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(119));
        AdManager.getInstance().show(UNIT, activity, null);
        assertEquals(1, requests(SHOW_LOAD_UNIT));

        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        AdManager.getInstance().show(UNIT, activity, null);
        assertEquals(2, requests(SHOW_LOAD_UNIT));
    }

    @Test
    public void noLoadWithinFiveMinutesOfAShownAd() {
        Recorder recorder = new Recorder();
        new InterstitialLoadCallback(AdManager.getInstance(), UNIT).onAdLoaded(new ClickableAd(false));
        AdManager.getInstance().show(UNIT, activity, recorder);
        assertEquals(Arrays.asList("shown", "finished true"), recorder.heard);

        // Four minutes after the ad closed no load is requested; the fifth minute lets one
        // through.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(4));
        AdManager.getInstance().load(UNIT, null);
        assertEquals(0, requests(UNIT));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        AdManager.getInstance().load(UNIT, null);
        assertEquals(1, requests(UNIT));
    }

    @Test
    public void threeClicksWithinFourHoursStopLoads() {
        showLoadedAd(true);
        showLoadedAd(true);
        showLoadedAd(true);
        // Ten minutes is past the five-minute rule after a shown ad, so the blocked load here
        // comes from the three clicks; four hours later loads go on.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        AdManager.getInstance().load(UNIT, null);
        assertEquals(0, requests(UNIT));

        ShadowSystemClock.advanceBy(Duration.ofHours(4));
        AdManager.getInstance().load(UNIT, null);
        assertEquals(1, requests(UNIT));
    }

    @Test
    public void premiumUserMakesNoRequest() {
        // A stored premium SKU makes show() request nothing.
        PrefKeys.INSTANCE.saveInAppSku("premium_4.99");
        AdManager.getInstance().show(UNIT, activity, null);
        assertEquals(0, requests(SHOW_LOAD_UNIT));
    }
}
