/*
 * Drives SettingActivity through its rows, dialogs, switches and seek bar, and checks each choice
 * three ways: the value saved in the default MMKV store, the text on screen, and what reaches
 * other screens. Choices go on over the EventBus, as plain events collected by Probe or as sticky
 * events that a later PomodoroActivity takes off the bus. Each test starts with a new default bus
 * and works on the screen made by the latest start(). Dialogs are reached through
 * ShadowDialog.getLatestDialog(), so a test acts on a dialog before another opens.
 */
package zen.watch.flip.clock.pomodoro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.IntHolder;
import unnamed.IntHolder2;
import unnamed.PrefKeys;
import unnamed.SwitchEvent;
import unnamed.VibrationEvent;
import unnamed.ViewIds;
import unnamed.WhiteNoiseDialog;
import zen.watch.flip.clock.pomodoro.billing.BillingActivity;
import zen.watch.flip.clock.pomodoro.view.FlipTextView;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ActivityController<SettingActivity> controller;
    /**
     * Values in the order Probe receives them, boxed, so checks read as contains(2) or
     * contains(false).
     */
    private final List<Object> posted = new ArrayList<>();

    // What the settings screen posts for readers that are not on screen (orientation, seconds)
    public class Probe {
        @Subscribe
        public void on(IntHolder e) {
            posted.add(e.value);
        }

        @Subscribe
        public void on(SwitchEvent e) {
            posted.add(e.enabled);
        }
    }

    private final Probe probe = new Probe();

    // A new default bus for each test: screens left started by other tests stay registered on the old one
    @Before
    public void setUp() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static field null, the next EventBus.getDefault() builds a new bus, which also
        // holds no sticky events yet.
        bus.set(null, null);
        EventBus.getDefault().register(probe);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(probe);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private SettingActivity start() {
        controller = Robolectric.buildActivity(SettingActivity.class).setup();
        // setup() creates, starts and resumes the screen; idling then runs what it posted
        // meanwhile.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private String text(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    private MMKV kv() {
        return MMKV.defaultMMKV();
    }

    private void click(int id) {
        controller.get().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The list in the dialog on screen
    private static RecyclerView dialogList() {
        return findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static RecyclerView findList(View view) {
        // Depth-first, children in order: the view itself is checked before anything inside it,
        // and null comes back when there is no list.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof test in the condition ends the loop at once for a view that is not a
        // group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void clickRow(RecyclerView list, int position) {
        // The row must already be bound, as findViewHolderForAdapterPosition gives null for a row
        // not laid out.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A touch on the seek bar at x, as a finger puts it down and lifts it
    private void touchSeekBar(float x) {
        SeekBar bar = controller.get().findViewById(R.id.seekBar_duration);
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart make a tap, not a drag; at x 0 the bar lands
        // on its lowest value, which shows as 1min.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void comesUpShowingTheDefaultsAndTheVersion() {
        start();
        // Defaults with nothing saved: auto rotation, a 25 minute pomodoro, the first tick sound.
        assertEquals("Auto rotate", text(R.id.textView10));
        assertEquals("25min", text(R.id.textView_seekbar_val));
        assertEquals("Tick 1", text(R.id.textview_sound_name));
        assertEquals("Version 1.2.4", text(R.id.textView_app_name));
    }

    @Test
    public void orientationRowSavesShowsAndPostsTheChoice() {
        start();
        click(R.id.linearlayout_orientaion);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Chooses list item 2, which the screen saves as 2 and shows as Landscape.
        dialog.getListView().performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, kv().decodeInt(PrefKeys.INSTANCE.getOrientationScreenKey(), 0));
        assertEquals("Landscape", text(R.id.textView10));
        assertTrue(posted.contains(2));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void vibrationSwitchIsSavedAndReachesThePomodoro() {
        start();
        click(R.id.switch_vibration);
        assertFalse(kv().decodeBool(PrefKeys.INSTANCE.getPomodoroVibrationKey(), true));
        // The choice also waits on the bus as a sticky VibrationEvent for the pomodoro.
        assertFalse(EventBus.getDefault().getStickyEvent(VibrationEvent.class).value);

        Robolectric.buildActivity(PomodoroActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the pomodoro takes the sticky event off the bus, so it is applied once.
        assertNull(EventBus.getDefault().getStickyEvent(VibrationEvent.class));
    }

    @Test
    public void secondsSwitchIsSavedPostedAndHidesTheTimerSeconds() {
        start();
        click(R.id.switch_timer_second);
        assertFalse(kv().decodeBool(PrefKeys.INSTANCE.getShowSecKey(), true));
        assertTrue(posted.contains(false));

        // A timer opened afterwards reads the saved choice and hides its seconds.
        TimerActivity timer = Robolectric.buildActivity(TimerActivity.class).setup().get();
        assertFalse(((zen.watch.flip.clock.pomodoro.view.TimerView) timer.findViewById(R.id.timerView)).getShowSeconds());
    }

    @Test
    public void fontRowSavesTheFontAndThePreviewAndThePomodoroUseIt() throws Exception {
        start();
        click(R.id.linearlayout_font);
        RecyclerView list = dialogList();
        assertEquals(PrefKeys.INSTANCE.getFontFiles().length, list.getAdapter().getItemCount());
        clickRow(list, 3);

        assertEquals(3, kv().decodeInt(PrefKeys.INSTANCE.getFontIndexKey(), 0));
        TextView preview = controller.get().findViewById(R.id.textView_getdate);
        // Robolectric's shadow typeface keeps the asset path it was made from, naming the font of
        // row 3.
        assertEquals("fonts/font3.ttf", shadowOf(preview.getTypeface()).getFontDescription().getFamilyName());

        // The pomodoro's cards show it too.
        ViewGroup cards = Robolectric.buildActivity(PomodoroActivity.class).setup().get().findViewById(ViewIds.pomodoroView);
        // textPaint is private, so reflection reads the typeface each flip card draws with.
        Field paint = FlipTextView.class.getDeclaredField("textPaint");
        paint.setAccessible(true);
        for (int i = 0; i < cards.getChildCount(); i++) {
            Typeface typeface = ((Paint) paint.get(cards.getChildAt(i))).getTypeface();
            assertEquals("fonts/font3.ttf", shadowOf(typeface).getFontDescription().getFamilyName());
        }
    }

    @Test
    public void whiteNoiseRowPlaysANoiseUntilTheSoundRowChoosesATickThatTicksOnTheClock() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every source reports a 500 ms length so players can be prepared; the listener records
        // players in the order made, so the last is the newest.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        start();
        click(R.id.linearLayout5);
        // Row 1's image picks the Sea noise; applyView confirms and closes the dialog.
        dialogList().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.applyView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sea", text(R.id.textview_noise_name));
        // Picking a noise clears the tick name: the two choices exclude each other.
        assertEquals("", text(R.id.textview_sound_name));
        MediaPlayer noise = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(noise).getState());

        click(R.id.linearlayout_sound);
        clickRow(dialogList(), 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, kv().decodeInt(PrefKeys.INSTANCE.getSoundIndexKeyAlt(), 0));
        assertEquals("Tick 2", text(R.id.textview_sound_name));
        assertEquals("", text(R.id.textview_noise_name));
        // Choosing a tick releases the noise player, which ends in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(noise).getState());

        Robolectric.setupActivity(MainActivity.class);
        // After a second the main clock's newest player plays R.raw.tick_1 as the chosen tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowMediaPlayer tick = shadowOf(players.get(players.size() - 1));
        assertEquals(R.raw.tick_1, tick.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, tick.getState());
    }

    @Test
    public void aVipTickSoundOpensBillingForAnUnpaidUser() {
        SettingActivity activity = start();
        click(R.id.linearlayout_sound);
        clickRow(dialogList(), 3);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A paid-only sound is not saved, so the index stays 0 and the billing screen opens
        // instead.
        assertEquals(0, kv().decodeInt(PrefKeys.INSTANCE.getSoundIndexKeyAlt(), 0));
        assertEquals(BillingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void durationSeekBarSavesShowsAndReachesThePomodoro() {
        start();
        touchSeekBar(0);
        assertEquals("1min", text(R.id.textView_seekbar_val));
        assertEquals(1, kv().decodeInt(PrefKeys.INSTANCE.getPomodoroDurationKey(), 25));
        // Sent on as a sticky IntHolder2 holding the same number of minutes.
        assertEquals(1, EventBus.getDefault().getStickyEvent(IntHolder2.class).value);

        Robolectric.buildActivity(PomodoroActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(EventBus.getDefault().getStickyEvent(IntHolder2.class));
    }

    @Test
    public void shareSendsTheAppLink() {
        SettingActivity activity = start();
        click(R.id.textview_share);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
    }

    @Test
    public void rateOpensTheStorePage() {
        SettingActivity activity = start();
        click(R.id.textView_rate);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void premiumRowOpensBillingForAnUnpaidUser() {
        SettingActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView_premium).getVisibility());
        click(R.id.textView_premium);
        assertEquals(BillingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumRowIsHiddenForAPremiumUser() {
        // Saved before start(), so the screen reads the premium state as it comes up.
        PrefKeys.INSTANCE.saveInAppSku("premium_4.99");
        SettingActivity activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.textView_premium).getVisibility());
    }

    @Test
    public void firstBackPressShowsTheWhiteNoiseDialogOnce() {
        SettingActivity activity = start();
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WhiteNoiseDialog);
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();

        // With the dialog gone, the next back press closes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        SettingActivity again = start();
        // Clears the record of dialogs so the null below means the new screen showed none.
        ShadowDialog.reset();
        again.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        // The once-only state outlives the first screen: a new screen closes on its first back
        // press.
        assertTrue(again.isFinishing());
    }
}
