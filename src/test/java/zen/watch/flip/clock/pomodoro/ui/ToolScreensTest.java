/*
 * Robolectric tests that drive the pomodoro, timer and digital clock screens through their views
 * and check the flip-card text, session count, vibration, noise player state and theme loading.
 * Each test opens screens with open, which records their controllers so that close can tear them
 * down, clear sticky EventBus events and reset the playback preference. pass moves the main looper
 * forward at most one second at a time and draws the window after each step. The MMKV default
 * store, the ClockApp instance, PlaybackManager and ThemeManager are shared state that lasts
 * beyond a single test.
 */
package zen.watch.flip.clock.pomodoro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.IntHolder2;
import unnamed.PlaybackManager;
import unnamed.PrefKeys;
import unnamed.ThemeManager;
import unnamed.VibrationEvent;
import unnamed.ViewIds;
import zen.watch.flip.clock.pomodoro.ClockApp;
import zen.watch.flip.clock.pomodoro.view.FlipTextView;
import zen.watch.flip.clock.pomodoro.view.TimerView;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    /**
     * Holds the controllers opened during the current test, which close walks through; JUnit makes
     * a new instance of the class for each test, so the list starts empty each time.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts the screen as Android does; it is closed after the test. */
    private <T extends Activity> ActivityController<T> open(Class<T> screen) {
        // setup() runs the screen through create, start and resume and makes it visible, so views
        // can be found and clicked right away.
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        screens.add(controller);
        return controller;
    }

    @After
    public void close() {
        for (ActivityController<?> screen : screens) {
            // Every screen is assumed to be resumed here, so it is paused before it is stopped and
            // destroyed.
            screen.pause().stop().destroy();
        }
        // Sticky events, such as those posted in settingsEventsSetDurationAndVibration, would
        // otherwise stay on the default bus and reach screens opened by later tests.
        EventBus.getDefault().removeAllStickyEvents();
        // PlaybackManager keeps its noise player across tests; choosing a tick releases it.
        MMKV.defaultMMKV().encode(PrefKeys.INSTANCE.getSoundIndexKeyAlt(), 0);
        PlaybackManager.INSTANCE.play(ClockApp.getInstance());
    }

    /** Lets the time pass, with the frames that a drawn screen gets. */
    private static void pass(Activity activity, int seconds) {
        // For example, seconds = 30 sets end to 30000 ms past the current uptime.
        long end = SystemClock.uptimeMillis() + seconds * 1000L;
        while (SystemClock.uptimeMillis() < end) {
            // Math.min limits each step to one second and makes the last step stop exactly at end,
            // so frames are drawn about once per simulated second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(1000, end - SystemClock.uptimeMillis())));
            View root = activity.getWindow().getDecorView();
            // Draws the laid-out window into an offscreen bitmap the size of the window, standing
            // in for a frame so that views which update while drawn move forward; the window must
            // have a nonzero size or createBitmap throws.
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            // Runs any tasks that drawing posted for the current time without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of the flip cards, joined by ":". */
    private static String shown(ViewGroup cards) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (cards.getChildAt(i).getVisibility() == View.VISIBLE) {
                // Only visible children count, and each must be a FlipTextView; for example, two
                // visible cards showing 01 and 00 give "01:00".
                text.append(text.length() > 0 ? ":" : "").append(((FlipTextView) cards.getChildAt(i)).getCurrentChar());
            }
        }
        return text.toString();
    }

    private static long vibrated(Activity activity) {
        // These tests expect 0 here when vibration was turned off and 1000 after a pomodoro with
        // vibration ends.
        return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    @Test
    public void pomodoroOfOneMinuteEnds() {
        // The value is in minutes, so 1 makes the screen start at "01:00".
        MMKV.defaultMMKV().encode(PrefKeys.INSTANCE.getPomodoroDurationKey(), 1);
        PomodoroActivity activity = open(PomodoroActivity.class).get();
        ViewGroup pomodoro = activity.findViewById(ViewIds.pomodoroView);
        assertEquals("01:00", shown(pomodoro));

        activity.findViewById(ViewIds.startButton).performClick();
        // Halfway through the 60 seconds no session has been counted yet; the count becomes 1 only
        // once the display reaches 00:00.
        pass(activity, 30);
        assertEquals("00:30", shown(pomodoro));
        assertEquals(0, ClockApp.getInstance().getSessionCount());
        pass(activity, 30);
        assertEquals("00:00", shown(pomodoro));
        assertEquals(1, ClockApp.getInstance().getSessionCount());
        assertEquals(1000, vibrated(activity));
    }

    @Test
    public void pomodoroStandsStillWhileTheScreenIsAway() {
        MMKV.defaultMMKV().encode(PrefKeys.INSTANCE.getPomodoroDurationKey(), 1);
        ActivityController<PomodoroActivity> screen = open(PomodoroActivity.class);
        screen.get().findViewById(ViewIds.startButton).performClick();
        pass(screen.get(), 20);
        screen.pause();
        // Five minutes pass on the looper while the screen is paused. Because the 20 seconds
        // before and the 30 after leave "00:10" of the minute, the paused time is expected not to
        // count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        screen.resume();
        pass(screen.get(), 30);
        assertEquals("00:10", shown(screen.get().findViewById(ViewIds.pomodoroView)));
        assertEquals(0, ClockApp.getInstance().getSessionCount());
    }

    @Test
    public void settingsEventsSetDurationAndVibration() {
        // A count of 3 lets the test show that opening the screen with these sticky events resets
        // it to 0, sets a two-minute duration and consumes the IntHolder2 event.
        ClockApp.getInstance().setSessionCount(3);
        EventBus.getDefault().postSticky(new IntHolder2(2));
        EventBus.getDefault().postSticky(new VibrationEvent(false));
        PomodoroActivity activity = open(PomodoroActivity.class).get();
        assertEquals("02:00", shown(activity.findViewById(ViewIds.pomodoroView)));
        assertEquals(0, ClockApp.getInstance().getSessionCount());
        assertNull(EventBus.getDefault().getStickyEvent(IntHolder2.class));

        activity.findViewById(ViewIds.startButton).performClick();
        // 120 seconds is exactly the two-minute pomodoro, and no vibration is expected because the
        // event turned it off.
        pass(activity, 120);
        assertEquals(1, ClockApp.getInstance().getSessionCount());
        assertEquals(0, vibrated(activity));
    }

    @Test
    public void timerCountsAndResets() {
        TimerActivity activity = open(TimerActivity.class).get();
        TimerView timer = activity.findViewById(R.id.timerView);
        assertEquals("00:00:00", shown(timer));

        activity.findViewById(R.id.imageView_play).performClick();
        pass(activity, 65);
        assertEquals("00:01:05", shown(timer));
        // Reset while running sets the time back to zero but keeps counting, so two seconds later
        // the display shows 00:00:02; the next play click stops it.
        activity.findViewById(R.id.imageButton_reset).performClick();
        pass(activity, 2);
        assertEquals("00:00:02", shown(timer));
        activity.findViewById(R.id.imageView_play).performClick();
        pass(activity, 5);
        assertFalse(timer.isRunning());
        assertEquals("00:00:02", shown(timer));
    }

    @Test
    public void timerKeepsTheNoiseOffWhileItRunsAcrossLeaving() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every media source reports a 500 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // An index one past the last tick sound selects the noise, and the first player created
        // after this is used as the noise player.
        MMKV.defaultMMKV().encode(PrefKeys.INSTANCE.getSoundIndexKeyAlt(), PlaybackManager.INSTANCE.getTickSoundIds().length);
        ActivityController<TimerActivity> screen = open(TimerActivity.class);
        PlaybackManager.INSTANCE.play(screen.get());
        ShadowMediaPlayer noise = shadowOf(players.get(0));

        screen.get().findViewById(R.id.imageView_play).performClick();
        // Starting the timer pauses the noise, and it has to stay paused through a pause and
        // resume; stopping the timer starts it again.
        screen.pause().resume();
        assertEquals(ShadowMediaPlayer.State.PAUSED, noise.getState());
        screen.get().findViewById(R.id.imageView_play).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, noise.getState());
    }

    @Test
    public void digitalClockLoadsTheThemesAfterAProcessRestart() {
        // With the theme list empty, the screen has to load the themes itself and not finish; nine
        // themes are expected.
        ThemeManager.INSTANCE.getThemes().clear(); // a new process opens the screen first
        Activity activity = open(DigitalClockActivity.class).get();
        assertFalse(activity.isFinishing());
        assertEquals(9, ThemeManager.INSTANCE.getThemes().size());
    }

    @Test
    public void digitalClockShowsTheTime() {
        ThemeManager.INSTANCE.loadThemes(ClockApp.getInstance()); // as the main screen does first
        Activity activity = open(DigitalClockActivity.class).get();
        // Gives the clock three seconds of looper time to update its text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String shown = ((TextView) ((ViewGroup) activity.findViewById(ViewIds.digitalClockView)).getChildAt(0)).getText().toString();
        long now = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss", Locale.getDefault());
        // The text may show the previous second if the wall clock crossed a second boundary after
        // the screen's last update; hh is the 12-hour hour.
        assertTrue(shown, shown.equals(format.format(new Date(now))) || shown.equals(format.format(new Date(now - 1000))));
    }
}
