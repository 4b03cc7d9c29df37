/*
 * Tests the main clock screen as launched through LaunchTest.launch(): theme choice, sound toggle,
 * unlock and billing, rating, the tools and settings menus, and orientation events. Buttons are
 * clicked and the main looper idled. Stored choices are checked by launching a second activity,
 * which reads them on start. Theme picking pauses Robolectric's choreographer, so animation frames
 * run only as frames() advances the clock.
 */
package zen.watch.flip.clock.pomodoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.jinatonic.confetti.ConfettiView;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import com.tencent.mmkv.MMKV;

import unnamed.IntHolder;
import unnamed.PremiumChangedEvent;
import unnamed.PrefKeys;
import unnamed.RateDialog;
import unnamed.ThemeManager;
import zen.watch.flip.clock.pomodoro.billing.BillingActivity;
import zen.watch.flip.clock.pomodoro.ui.DigitalClockActivity;
import zen.watch.flip.clock.pomodoro.ui.PomodoroActivity;
import zen.watch.flip.clock.pomodoro.ui.SettingActivity;
import zen.watch.flip.clock.pomodoro.ui.TimerActivity;

/** The main clock screen's buttons and events, tried from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles so work posted by the click, such as a dialog or a new screen, has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickTheme(Activity activity, int index) {
        // The particles of themes 2 and 3 animate without end, so frames come only as the clock
        // is advanced (idleFor), not in every idle().
        ShadowChoreographer.setPaused(true);
        click(activity, R.id.themeView);
        // The theme dialog is the latest dialog shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.themeGridView);
        // One grid item per theme thumbnail.
        assertEquals(ThemeManager.INSTANCE.getThemeThumbs().length, grid.getAdapter().getCount());
        // Clicks a view built by the adapter for that position, with the index as both position
        // and id.
        grid.performItemClick(grid.getAdapter().getView(index, null, grid), index, index);
        // Picking a theme closes the dialog.
        assertFalse(dialog.isShowing());
    }

    /** Runs the frames of the next count × 15 ms: with paused frames each is due as the clock reaches it. */
    private static void frames(int count) {
        // 200 frames move the clock 3 seconds.
        for (int i = 0; i < count; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
    }

    private static int dateColor(Activity activity) {
        return ((TextView) activity.findViewById(R.id.dateTextView)).getCurrentTextColor();
    }

    @Test
    public void pickedThemeColoursTheClockAndSurvivesARestart() throws Exception {
        Activity activity = LaunchTest.launch();
        int dark = activity.getColor(R.color.theme_7_text);
        int light = activity.getColor(R.color.theme_0_text);
        // A fresh start shows theme 0's text colour.
        assertEquals(light, dateColor(activity));

        pickTheme(activity, 7);
        assertEquals(dark, dateColor(activity));
        // A new launch reads the stored theme, so the colour survives a restart.
        assertEquals(dark, dateColor(LaunchTest.launch()));

        pickTheme(activity, 0);
        assertEquals(light, dateColor(activity));
        assertEquals(light, dateColor(LaunchTest.launch()));
    }

    @Test
    public void themeShowsItsDecorationsAndFallingParticles() throws Exception {
        // Theme 2 is picked on one activity and read by a new one, so the decorations checked come
        // from the activity's start.
        pickTheme(LaunchTest.launch(), 2);
        Activity activity = LaunchTest.launch();
        int[] views = {R.id.leftTopView, R.id.leftBottomView, R.id.rightTopView, R.id.rightBottomView, R.id.topCenterView, R.id.bottomCenterView};
        // The bottom centre view has no image under theme 2, counted as 0.
        int[] images = {R.drawable.theme_2_bg_left_top, R.drawable.theme_2_bg_left_bottom, R.drawable.theme_2_bg_right_top,
                R.drawable.theme_2_bg_right_bottom, R.drawable.theme_2_bg_top_center, 0};
        for (int i = 0; i < views.length; i++) {
            Drawable image = ((ImageView) activity.findViewById(views[i])).getDrawable();
            assertEquals(images[i], image == null ? 0 : shadowOf(image).getCreatedFromResId());
        }
        ViewGroup particles = activity.findViewById(R.id.particleLayout);
        frames(200);
        // Reads ConfettiView's private list of live confetti by reflection; after three seconds of
        // frames it must hold some.
        Field confetti = ConfettiView.class.getDeclaredField("confetti");
        confetti.setAccessible(true);
        assertFalse(((List<?>) confetti.get(particles.getChildAt(0))).isEmpty());

        pickTheme(activity, 0);
        frames(200);
        // Theme 0 clears every decoration and removes the particle view.
        for (int id : views) assertNull(((ImageView) activity.findViewById(id)).getDrawable());
        assertEquals(0, particles.getChildCount());
    }

    @Test
    public void soundButtonTogglesTheTick() throws Exception {
        Activity activity = LaunchTest.launch();
        View sound = activity.findViewById(R.id.soundView);
        // Sound starts on; turning it off is stored, so a new launch also shows it off.
        assertTrue(sound.isSelected());
        click(activity, R.id.soundView);
        assertFalse(sound.isSelected());
        assertFalse(LaunchTest.launch().findViewById(R.id.soundView).isSelected());
        click(activity, R.id.soundView);
        assertTrue(sound.isSelected());
    }

    @Test
    public void unlockOpensBillingUntilPremiumHidesIt() throws Exception {
        Activity activity = LaunchTest.launch();
        pickTheme(activity, 2);
        View unlock = activity.findViewById(R.id.unlockView);
        // After theme 2 is picked the unlock button is visible.
        assertEquals(View.VISIBLE, unlock.getVisibility());

        click(activity, R.id.unlockView);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), started.getComponent().getClassName());
        // Clears earlier logs, so the first AppCenterAnalytics line comes from BillingActivity's
        // start.
        ShadowLog.clear();
        Robolectric.buildActivity(BillingActivity.class, started).setup();
        assertEquals("Event ViewBilling {}", ShadowLog.getLogsForTag("AppCenterAnalytics").get(0).msg);

        // A premium event on EventBus hides the unlock button; the idle runs any delivery posted
        // to the main thread.
        EventBus.getDefault().post(new PremiumChangedEvent(true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, unlock.getVisibility());
    }

    @Test
    public void moreOpensTheRatingThatSendsFiveStarsToTheStore() throws Exception {
        Activity activity = LaunchTest.launch();
        click(activity, R.id.moreView);
        RateDialog dialog = (RateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        // With five stars set, the rate button opens the store page of this package, stores the
        // rated flag and closes the dialog.
        dialog.findViewById(R.id.tv_rate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), started.getDataString());
        assertTrue(MMKV.defaultMMKV().decodeBool(PrefKeys.INSTANCE.getRatedKey(), false));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsAndToolsOpenTheirScreens() throws Exception {
        Activity activity = LaunchTest.launch();
        click(activity, R.id.settingView);
        // getNextStartedActivity takes the intent off the list, so each check below sees only its
        // own start.
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Class<?>[] tools = {PomodoroActivity.class, TimerActivity.class, DigitalClockActivity.class};
        for (int i = 0; i < tools.length; i++) {
            // The tools dialog is opened anew for each of its three items, in the order Pomodoro,
            // timer, digital clock.
            click(activity, R.id.toolsView);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getListView().performItemClick(null, i, i);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(tools[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void orientationChoiceTurnsTheScreens() throws Exception {
        Activity activity = LaunchTest.launch();
        // By default the screen follows the sensor.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, activity.getRequestedOrientation());
        // An IntHolder of 2 on EventBus turns the open screen to landscape.
        EventBus.getDefault().post(new IntHolder(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // A stored value of 1 makes a newly built TimerActivity ask for portrait.
        MMKV.defaultMMKV().encode(PrefKeys.INSTANCE.getOrientationScreenKey(), 1);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                Robolectric.buildActivity(TimerActivity.class).setup().get().getRequestedOrientation());
    }
}
