package zen.watch.flip.clock.pomodoro;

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

import fliqlo.flip.flipclock.pomodoro.studyclock.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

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
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // Android starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        return Robolectric.buildActivity(type, main).setup().get();
    }

    /** Runs the main looper until Glide has put a bitmap into each of the views. */
    static void awaitImages(View root, int... ids) throws InterruptedException {
        for (int tries = 0; tries < 200; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean loaded = true;
            for (int id : ids) {
                loaded &= ((ImageView) root.findViewById(id)).getDrawable() instanceof BitmapDrawable;
            }
            if (loaded) return;
            Thread.sleep(25);
        }
    }

    static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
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
        return request != null && request.toString().contains(ThemeManager.INSTANCE.getLampFrames()[digit] + ",");
    }

    private static boolean showsTime(View root, Calendar time) {
        int hour = time.get(Calendar.HOUR), minute = time.get(Calendar.MINUTE);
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

        assertTrue(showsTime(root, before) || showsTime(root, after));
        assertTrue(((ImageView) root.findViewById(R.id.minLView)).getDrawable() instanceof BitmapDrawable);
        screenshot(activity, "main");
    }
}
