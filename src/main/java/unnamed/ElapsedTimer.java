package unnamed;

import android.os.SystemClock;

/**
 * An elapsed timer that can be started, stopped, rebased and used to get the current time.
 *
 * <p>This class is not thread safe.
 */
public final class ElapsedTimer implements PlaybackClock {

  private final HandlerFactory clock;

  /**
   * Time folded in from earlier runs; the live span is added on top only while running.
   */
  private long accumulatedMs;
  private boolean running;
  private long startTime;
  private Payload speed;

  public ElapsedTimer(HandlerFactory clock) {
    this.clock = clock;
    this.speed = Payload.DEFAULT;
  }

  public void start() {
    if (!running) {
      // Calling start while running is a no-op, so the current span is not restarted.
      startTime = SystemClock.elapsedRealtime();
      running = true;
    }
  }

  public void stop() {
    if (running) {
      // Folds the running span into the base, so the reading freezes here and a later start
      // measures from then on.
      setBase(getElapsedMs());
      running = false;
    }
  }

  public void setBase(long base) {
    this.accumulatedMs = base;
    if (running) {
      // Restarting the span here keeps time before the new base from being counted twice.
      startTime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public long getElapsedMs() {
    long result = accumulatedMs;
    if (running) {
      long spanMs = SystemClock.elapsedRealtime() - startTime;
      result += speed.rate == 1f ? TimeUtils.msToUs(spanMs) : speed.scaleDuration(spanMs);
    }
    return result;
  }

  @Override
  public void setSpeed(Payload speed) {
    if (running) {
      // Store the accumulated realtime in the elapsed time and reset the base used to compute
      // future realtime accumulations.
      setBase(getElapsedMs());
    }
    // The new speed applies only from now, since the span so far was folded in at the old speed.
    this.speed = speed;
  }

  @Override
  public Payload getSpeed() {
    return speed;
  }
}
