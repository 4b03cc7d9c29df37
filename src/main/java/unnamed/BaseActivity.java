/*
 * Applies the stored orientation as each screen is created, and ties event bus registration to the
 * started state. A screen registers only when reflection finds a public @Subscribe method, because
 * EventBus refuses to register an object with no subscriber methods. For the same reason, onStop
 * checks isRegistered first, so a screen that never registered is not unregistered.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the tool screens (pomodoro, timer, digital clock): a screen with @Subscribe methods is
 * registered on the event bus while it is started, so sticky events reach it after onCreate.
 */
public class BaseActivity extends AppCompatActivity {

    /** By the settings' orientation choice: turn with the device, portrait, landscape. */
    private static final int[] ORIENTATIONS = {ActivityInfo.SCREEN_ORIENTATION_SENSOR,
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE};

    /**
     * choice indexes ORIENTATIONS, so only 0, 1 and 2 are valid and any other value throws
     * ArrayIndexOutOfBoundsException; being static and taking the activity, any activity can use
     * it.
     */
    public static void applyOrientation(Activity activity, int choice) {
        activity.setRequestedOrientation(ORIENTATIONS[choice]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key reads as 0, so the screen follows the device sensor until a choice is
        // saved.
        applyOrientation(this, MMKV.defaultMMKV().decodeInt(PrefKeys.INSTANCE.getOrientationScreenKey(), 0));
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (subscribes()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    private boolean subscribes() {
        // getMethods lists public methods only, inherited ones included, which matches EventBus
        // finding only public subscribers.
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }
}
