/*
 * Forwards event and timing reports to a ClearcutEventLogger, replacing each start time with the
 * milliseconds elapsed since it. Example: a startTime 250 ms in the past is logged as a duration
 * of 250.
 */
package unnamed;

final class TimedEventListener implements EventCallback {
  final ClearcutEventLogger reporter;

  @Override
  public final void reportEvent(int code, long startTime, String message) {
    ClearcutEventLogger reporter = this.reporter;
    long duration = System.currentTimeMillis() - startTime;
    reporter.logWithMessage(code, duration, message);
  }

  @Override
  public final void reportTiming(int code, long startTime) {
    ClearcutEventLogger reporter = this.reporter;
    long duration = System.currentTimeMillis() - startTime;
    reporter.logWithCode(code, duration);
  }

  TimedEventListener(ClearcutEventLogger reporter) {
    this.reporter = reporter;
  }
}
