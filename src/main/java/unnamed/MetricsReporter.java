/*
 * Forwards metric records to an event sink, stamping them with the clock's current time where no
 * time is given; instances for a context come from the component registry.
 */
package unnamed;

import android.content.Context;

public final class MetricsReporter
{
  private final Clock clock;
  private final EventSink sink;

  public static MetricsReporter getInstance(Context paramContext)
  {
    return ComponentRegistry.of(paramContext).metricsReporter();
  }

  public final void flush()
  {
    // Records the fixed code -1 at the clock's current time, the same as recordEvent.
    this.sink.record(-1, this.clock.now());
  }

  public final void recordEvent(MetricEvent paramMetricEvent)
  {
    this.sink.record(-1, this.clock.now());
  }

  public final void record(int paramInt, long paramLong)
  {
    // Passes the caller's code and time through unchanged, without reading the clock.
    this.sink.record(paramInt, paramLong);
  }

  public final void flushSink()
  {
    this.sink.flush();
  }

  MetricsReporter(Clock paramClock, EventSink paramEventSink)
  {
    this.clock = paramClock;
    this.sink = paramEventSink;
  }
}
