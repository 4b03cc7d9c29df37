/*
 * Launches the app through the manifest's launcher intent and checks the clock against the current
 * time. It reads the Glide requests behind the digit views and the texts of the AM/PM, date and
 * weekday views. launch(), awaitImages() and screenshot() are shared with other tests. Time-of-day
 * cases set the default time zone so that now is the wanted hour, and restoreZone() puts the
 * original back after each test.
 */
package zen.watch.flip.clock.pomodoro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ThemeManager;

/**
 * Starts the app as Android does (ClockApp, then the manifest's launcher), checks that the clock
 * shows the time, and writes a screenshot to target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    /** The activity that the manifest names as the launcher, set up as Android starts it. */
    static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity that answers the launcher intent within this package; get(0)
        // throws if there is none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // Android starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Each call builds a new activity, so a second call sees what the first one stored.
        return Robolectric.buildActivity(type, main).setup().get();
    }

    /** Runs the main looper until Glide has put a bitmap into each of the views. */
    static void awaitImages(View root, int... ids) throws InterruptedException {
        // At most 200 tries with 25 ms sleeps, about five seconds; if images are still missing it
        // returns quietly and the caller's assertions fail.
        for (int tries = 0; tries < 200; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean loaded = true;
            for (int id : ids) {
                // &= keeps every view in the check, so one view without a bitmap makes the try
                // fail.
                loaded &= ((ImageView) root.findViewById(id)).getDrawable() instanceof BitmapDrawable;
            }
            if (loaded) return;
            // Sleeps so Glide's background loads can finish before the next idle runs their
            // results.
            Thread.sleep(25);
        }
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized by the decor view, which must be laid out: a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The frame each digit view shows: Glide's request names its model. */
    private static boolean shows(View root, int id, int digit) {
        Object request = root.findViewById(id).getTag(R.id.glide_tag_id);
        // The request's text names its model; the comma after the frame keeps a frame whose text
        // begins another's from matching it.
        return request != null && request.toString().contains(ThemeManager.INSTANCE.getLampFrames()[digit] + ",");
    }

    private static boolean showsTime(View root, Calendar time) {
        // Calendar.HOUR runs 0 to 11, and 0 is shown as 12: at 00:05 the digits checked are 1, 2,
        // 0 and 5.
        int hour = time.get(Calendar.HOUR) == 0 ? 12 : time.get(Calendar.HOUR), minute = time.get(Calendar.MINUTE);
        return shows(root, R.id.hourHView, hour / 10) && shows(root, R.id.hourLView, hour % 10)
                && shows(root, R.id.minHView, minute / 10) && shows(root, R.id.minLView, minute % 10);
    }

    @Test
    public void startsOnTheClockShowingTheTime() throws Exception {
        Calendar before = Calendar.getInstance();
        Activity activity = launch();
        View root = activity.getWindow().getDecorView();
        awaitImages(root, R.id.hourHView, R.id.hourLView, R.id.minHView, R.id.minLView, R.id.secHView, R.id.secLView);
        Calendar after = Calendar.getInstance();

        // The time is read before and after loading, so a minute that turns over meanwhile still
        // passes.
        assertTrue(showsTime(root, before) || showsTime(root, after));
        assertTrue(((ImageView) root.findViewById(R.id.minLView)).getDrawable() instanceof BitmapDrawable);
        screenshot(activity, "main");
    }

    /**
     * The default zone when the test instance is built, before any test changes it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** The default time zone becomes one in which it is now the given time of day. */
    private static TimeZone zoneWhereItIs(int hour, int minute, int second) {
        long day = 24 * 3600_000L, now = System.currentTimeMillis() % day;
        // Subtracts the current time of day from the target and folds the difference into ±12
        // hours; adding a day and a half keeps the remainder non-negative. With now at 10:00 UTC
        // and a target of 12:30, (45,000,000 − 36,000,000 + 129,600,000) % 86,400,000 − 43,200,000
        // gives 9,000,000 ms, a zone 2.5 hours ahead.
        long offset = ((hour * 3600 + minute * 60 + second) * 1000L - now + day + day / 2) % day - day / 2;
        // A SimpleTimeZone with only a raw offset has no daylight saving, so the offset holds all
        // year.
        TimeZone zone = new SimpleTimeZone((int) offset, "test");
        TimeZone.setDefault(zone);
        return zone;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void twelveHourClockShowsTwelveAtNoon() throws Exception {
        zoneWhereItIs(12, 30, 0);
        View root = launch().getWindow().getDecorView();
        assertTrue(shows(root, R.id.hourHView, 1) && shows(root, R.id.hourLView, 2));
        // Noon on a 12-hour clock shows 12 with PM.
        assertEquals("PM", text(root, R.id.AP_View));
        // The tick draws the hour again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shows(root, R.id.hourHView, 1) && shows(root, R.id.hourLView, 2));
    }

    @Test
    public void dateTurnsOverAtMidnight() throws Exception {
        // Three seconds before midnight in the set zone.
        TimeZone evening = zoneWhereItIs(23, 59, 57);
        View root = launch().getWindow().getDecorView();
        String day = text(root, R.id.dateTextView), weekday = text(root, R.id.weekdayTextView);

        // Four seconds later the clock is past midnight.
        TimeZone.setDefault(new SimpleTimeZone(evening.getRawOffset() + 4000, "test"));
        // A one-second tick lets the clock redraw the date; new Date() is formatted in the moved
        // default zone, so it gives the new day.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), text(root, R.id.dateTextView));
        assertNotEquals(day, text(root, R.id.dateTextView));
        assertNotEquals(weekday, text(root, R.id.weekdayTextView));
    }
}
