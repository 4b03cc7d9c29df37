/*
 * Wraps a ScheduledExecutorService so that each scheduled task first goes into a TaskFutureImpl or
 * a RepeatingTask. The delegate runs that wrapper, and the returned ScheduledTaskFuture pairs the
 * wrapper with the delegate's own future.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class ScheduledExecutorDecorator extends ExecutorServiceDecorator implements ScheduledExecutorService {
  final ScheduledExecutorService delegate;

  ScheduledExecutorDecorator(ScheduledExecutorService delegate) {
    super(delegate);
    // super(delegate) must run first, so this null check comes after whatever the parent
    // constructor does with the argument.
    this.delegate= Objects.requireNonNull(delegate);
  }

  @Override
  public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
    // The Runnable is adapted with a null result, so the future yields null when it completes.
    TaskFutureImpl<Void> task = TaskFutureImpl.fromRunnable(command, null);
    return new ScheduledTaskFuture<>(task, delegate.schedule(task, delay, unit));
  }

  @Override
  public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
    // Both periodic methods use RepeatingTask instead of TaskFutureImpl; the fixed-rate or
    // fixed-delay timing comes from the delegate.
    RepeatingTask task = new RepeatingTask(command);
    return new ScheduledTaskFuture<>(task, delegate.scheduleAtFixedRate(task, initialDelay, period, unit));
  }

  @Override
  public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
    RepeatingTask task = new RepeatingTask(command);
    return new ScheduledTaskFuture<>(task, delegate.scheduleWithFixedDelay(task, initialDelay, delay, unit));
  }

  @Override
  public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
    TaskFutureImpl task = new TaskFutureImpl<>(callable);
    return new ScheduledTaskFuture<>(task, delegate.schedule(task, delay, unit));
  }
}
