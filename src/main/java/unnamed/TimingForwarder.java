package unnamed;

/**
 * An implementation of {@link TimingCallback} that forwards to an underlying
 * {@link TimingHost}.
 */
final class TimingForwarder implements TimingCallback {

  final TimingHost host;

  TimingForwarder(TimingHost host) {
    this.host = host;
  }

  @Override
  public final void onReport(int eventType, long startTime, String additionalInfo) {
    // Reports the time elapsed since startTime in milliseconds, not the raw start time.
    host.reporter.report(
        eventType,
        System.currentTimeMillis() - startTime,
        additionalInfo
    );
  }

  @Override
  public final void onCount(int eventType, long count) {
    // The count argument is treated as a timestamp, so the value reported is the current time
    // minus count.
    host.reporter.count(eventType, System.currentTimeMillis() - count);
  }
}
