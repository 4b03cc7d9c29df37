/*
 * Abstracts clocks and Looper-bound scheduler creation; SYSTEM holds one shared SystemTimeSource.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface TimeSource2 {

    public static final TimeSource2 SYSTEM = new SystemTimeSource();

    public long uptime();

    public long elapsedRealtime();

    public SchedulerHandle createScheduler(final Looper looper, final Handler.Callback callback);

    public void sync();
}
