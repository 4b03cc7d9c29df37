/*
 * Singleton that tracks a float level and pushes each new value to the registry's foreground
 * listeners. attach must run before register or unregister, because both use the SettingsObserver
 * it creates without a null check. register hooks this controller into ForegroundTracker and
 * starts the observer; unregister resets ViewabilityTracker, unregisters the tracker and stops the
 * observer.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class SensorController {
    private static SensorController instance;
    private final SensorClock clock;
    private final SensorEventSource eventSource;
    private float level = 0.0f;
    private SettingsObserver observer;
    private ObserverRegistry sensorHelper;

    /**
     * Created on the first call with new SensorEventSource and SensorClock instances, then reused.
     */
    public static SensorController getInstance() {
        if (instance == null) {
            SensorClock sensorClock = new SensorClock();
            SensorEventSource sensorEventSource = new SensorEventSource();
            instance = new SensorController(sensorEventSource, sensorClock);
        }
        return instance;
    }

    public final void attach(Context context) {
        LevelSource levelSource = new LevelSource();
        Handler handler = new Handler();
        this.observer = new SettingsObserver(handler, context, levelSource, this, null);
    }

    public final void register() {
        ForegroundTracker.getInstance().setListener(this);
        ForegroundTracker.getInstance().register();
        // Viewability work is scheduled right away only when the app is already in the foreground.
        if (ForegroundTracker.getInstance().isForeground()) {
            ViewabilityTracker.getInstance().schedule();
        }
        this.observer.start();
    }

    public final void unregister() {
        ViewabilityTracker.getInstance().reset();
        ForegroundTracker.getInstance().unregister();
        this.observer.stop();
    }

    public final void setLevel(float f) {
        this.level = f;
        // The registry is fetched on the first level change and then kept.
        if (this.sensorHelper == null) {
            this.sensorHelper = ObserverRegistry.getInstance();
        }
        for (AdRequest3 adRequest3 : this.sensorHelper.getForegroundListeners()) {
            adRequest3.getStatePublisher().publishLevel(f);
        }
    }

    public SensorController(SensorEventSource sensorEventSource, SensorClock sensorClock) {
        this.eventSource = sensorEventSource;
        this.clock = sensorClock;
    }

    public final float getLevel() {
        return this.level;
    }
}
