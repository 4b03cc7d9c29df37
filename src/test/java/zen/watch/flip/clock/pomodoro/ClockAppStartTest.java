/*
 * Checks that Robolectric builds the manifest's application as ClockApp, and that once the process
 * lifecycle runs and an activity comes up, an ad request is made and logged under "Ads" as no
 * fill.
 */
package zen.watch.flip.clock.pomodoro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ClockAppStartTest {

    @Test
    public void appStartsAndItsAppOpenRequestGetsNoFill() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ClockApp);

        // On a device the lifecycle-process library's provider starts ProcessLifecycleOwner;
        // Robolectric creates no provider by itself.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Robolectric.buildActivity(Activity.class).setup();
        // Runs posted work, including the request and its no-fill result.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(log -> log.msg.equals("Ad request for <AD_UNIT_ID>: no fill.")));
    }
}
