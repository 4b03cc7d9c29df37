/*
 * Quits the looper of whichever thread runs it; the constructor argument is ignored.
 */
package unnamed;

import android.os.Looper;

final class QuitLooperRunnable implements Runnable {
    @Override
    public final void run() {
        Looper.myLooper().quit();
    }

    QuitLooperRunnable(OrientationSensor orientationSensor) {}
}
