/*
 * Supplies time as milliseconds since boot, including sleep, via elapsedRealtime.
 */
package unnamed;

import android.os.SystemClock;

public class SystemClockSource implements Clock4
{
    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
