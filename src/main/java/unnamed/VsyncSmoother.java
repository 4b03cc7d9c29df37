/*
 * Converts a frame timestamp in microseconds and a system time in nanoseconds into a presentation
 * time aligned with the display's vsync. adjustFrameTime rebases both clocks whenever unsynced,
 * averages frame spacing from the sixth distinct frame on, and snaps the result to the
 * choreographer's vsync grid minus 80% of a frame. stop clears the sync state, so the next call
 * rebases.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.WindowManager;

@TargetApi(16)
public final class VsyncSmoother
{
  /**
   * Distinct raw frame times seen since the last rebase; smoothing starts once it reaches 6.
   */
  private long missCount;
  private long startRawTime;
  private long baseRealTime;
  private long lastRawTime;
  private long lastSmoothedTime;
  private long lastSmoothedBase;
  private boolean synced;
  private final Choreographer choreographer;
  private final boolean enabled;
  private final long frameIntervalNanos;
  private final long offsetNanos;

  public VsyncSmoother(Context paramContext)
  {
    this(refreshRateOf(paramContext));
  }

  private static double refreshRateOf(Context paramContext)
  {
    WindowManager localWindowManager = (WindowManager)paramContext.getSystemService("window");
    if (localWindowManager.getDefaultDisplay() != null)
      return localWindowManager.getDefaultDisplay().getRefreshRate();
    return -1.0D;
  }

  private VsyncSmoother(double paramDouble)
  {
    // A rate of -1 marks a missing display, which leaves the choreographer null, so
    // adjustFrameTime skips snapping and never uses the -1 interval.
    boolean bool1 = paramDouble != -1.0D;
    this.enabled = bool1;
    if (bool1)
    {
      this.choreographer = Choreographer.getInstance();
      // At 60 Hz this gives 16,666,666 ns per frame and an offset of 13,333,332 ns.
      this.frameIntervalNanos = (long)(1000000000.0D / paramDouble);
      long l2 = this.frameIntervalNanos;
      this.offsetNanos = (l2 * 80L / 100L);
    }
    else
    {
      this.choreographer = null;
      long l1 = -1L;
      this.frameIntervalNanos = l1;
      this.offsetNanos = l1;
    }
  }

  // True when the frame clock and the system clock have drifted more than 20 ms apart since syncing.
  private final boolean isJitter(long paramLong1, long paramLong2)
  {
    long l1 = this.startRawTime;
    long l2 = this.baseRealTime;
    long l3 = paramLong1 - l1;
    // Example: 30 ms elapsed on the frame clock against 55 ms on the system clock leaves a 25 ms
    // gap, which counts as jitter.
    long l4 = Math.abs(paramLong2 - l2 - l3);
    long l5 = Math.abs(l4);
    return l5 > 20000000L;
  }

  public final void stop()
  {
    this.synced = false;
    if (this.enabled)
      this.choreographer.removeCallback();
  }

  public final void start()
  {
    if (this.enabled)
      this.choreographer.addCallback();
  }

  // Smooths a frame timestamp (in microseconds) against the system time and snaps the result to the nearest vsync.
  public final long adjustFrameTime(long paramLong1, long paramLong2)
  {
    long l1 = 1000L * paramLong1;
    long l2;
    long l3;
    if (this.synced)
    {
      if (paramLong1 != this.lastRawTime)
      {
        this.missCount += 1L;
        this.lastSmoothedBase = this.lastSmoothedTime;
      }
      long l4 = this.missCount;
      if (l4 >= 6L)
      {
        // Average frame spacing since the rebase, added to the previous smoothed frame time.
        long l5 = (l1 - this.startRawTime) / l4;
        l2 = this.lastSmoothedBase + l5;
        if (!isJitter(l2, paramLong2))
        {
          // Maps the smoothed frame time onto the system clock using the gap between the two
          // clocks recorded at the rebase.
          l3 = this.baseRealTime + l2 - this.startRawTime;
        }
        else
        {
          this.synced = false;
          l3 = paramLong2;
          l2 = l1;
        }
      }
      else
      {
        if (isJitter(l1, paramLong2))
          this.synced = false;
        l3 = paramLong2;
        l2 = l1;
      }
    }
    else
    {
      l3 = paramLong2;
      l2 = l1;
    }
    // Rebases on first use, after stop or after jitter, restarting the frame count.
    if (!this.synced)
    {
      this.startRawTime = l1;
      this.baseRealTime = paramLong2;
      this.missCount = 0L;
      this.synced = true;
    }
    this.lastRawTime = paramLong1;
    this.lastSmoothedTime = l2;
    Choreographer localChoreographer = this.choreographer;
    if ((localChoreographer != null) && (localChoreographer.frameTimeNanos != 0L))
    {
      long l6 = this.choreographer.frameTimeNanos;
      long l7 = this.frameIntervalNanos;
      // Truncating division puts l8 on the vsync grid next to l3, and the branch brackets l3
      // between l9 and l8; the nearer one wins, with ties going to the earlier. Example: frame
      // time 1,000,000,000 ns, interval 16,666,666 and l3 1,020,000,000 give 1,016,666,666 and
      // 1,033,333,332; the earlier is nearer, and subtracting the offset returns 1,003,333,334.
      long l8 = l6 + (l3 - l6) / l7 * l7;
      long l9;
      if (l3 <= l8)
      {
        l9 = l8 - l7;
      }
      else
      {
        l9 = l8;
        l8 = l7 + l8;
      }
      return (l8 - l3 >= l3 - l9 ? l9 : l8) - this.offsetNanos;
    }
    return l3;
  }
}
