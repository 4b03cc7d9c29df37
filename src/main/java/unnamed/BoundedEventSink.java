/*
 * Buffers log events in a queue capped by a limit read from a flag. A job on the given executor
 * forwards them to a delegate sink at a fixed interval, also read from a flag, in milliseconds.
 * accept() and drain() share the same concurrent queue, so producers and the scheduled job can run
 * at the same time. Once the queue reaches the limit, incoming events are dropped.
 */
package unnamed;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

final class BoundedEventSink implements EventSink {
  private final EventSink delegate;
  private final Queue<LogEvent> queue;
  private final int limit;
  private final AtomicBoolean overflowReported;

  public BoundedEventSink(EventSink delegate, ScheduledExecutorService executor) {
    this.delegate = delegate;
    this.queue = new LinkedBlockingQueue<>();
    Flag<Integer> limitFlag = ConfigFlags.QUEUE_LIMIT;
    this.limit = FlagProvider.instance().get(limitFlag).intValue();
    this.overflowReported = new AtomicBoolean(false);

    Flag<Integer> intervalFlag = ConfigFlags.FLUSH_INTERVAL;
    int interval = FlagProvider.instance().get(intervalFlag).intValue();
    Runnable runnable = this::drain;
    long l = interval;
    // The first drain runs one interval after construction and then once every interval.
    executor.scheduleAtFixedRate(runnable, l, l, TimeUnit.MILLISECONDS);
  }

  @Override
  public final void accept(LogEvent event) {
    if (this.queue.size() >= this.limit) {
      // Queue is full: only the first overflow is reported, as a single "dropped_event".
      if (!this.overflowReported.getAndSet(true)) {
        Queue<LogEvent> target = this.queue;
        LogEvent droppedEvent = LogEvent.create("dropped_event");
        // The dropped_event keeps only the action of the event that hit the limit, if it had one.
        // It is queued past the limit, so the queue can then hold limit + 1 items.
        Map<String, String> params = event.getParams();

        if (params.containsKey("action")) {
          droppedEvent.addParam("dropped_action", params.get("action"));
        }

        target.offer(droppedEvent);
      }
      return;
    }

    this.queue.offer(event);
  }

  @Override
  public final String describe(LogEvent event) {
    // Descriptions go straight to the delegate without queueing.
    return this.delegate.describe(event);
  }

  /**
   * Forwards events in FIFO order. Events added during the loop are forwarded in the same pass.
   */
  final void drain() {
    while (true) {
      if (this.queue.isEmpty()) {
        break;
      }
      LogEvent event = this.queue.remove();
      this.delegate.accept(event);
    }
  }
}
