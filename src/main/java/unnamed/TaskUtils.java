/*
 * Helpers built around Task2. One blocks for at most four seconds on a result, one runs a
 * task-producing callable on an executor, two take whichever of two tasks finishes first, and one
 * waits on a latch through interrupts. The task helpers share one pattern: each creates a
 * PendingTask, completes it from listeners or the executor, and returns that PendingTask's task at
 * once.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskUtils
{
    /**
     * awaitResult registers its latch-release listener on this executor rather than on the waiting
     * thread. The latch can therefore be counted down while the caller sits blocked in await.
     */
    private static final ExecutorService continuationExecutor = ThreadPools.createExecutor(
            "awaitEvenIfOnMainThread task continuation executor");

    public static <T> T awaitResult(final Task2<T> task)
    {
        try
        {
            final var latch = new CountDownLatch(1);
            task.addOnCompleteListener(continuationExecutor, completedTask -> releaseLatch(latch, completedTask));
            // The boolean from await is ignored. The task's state is checked right after, whether
            // the latch was released or the four seconds ran out.
            latch.await(4L, TimeUnit.SECONDS);
            if (task.isSuccessful()) return task.getResult();
            if (task.isCanceled()) throw new CancellationException("Task is already canceled");
            if (task.isFaulted()) throw new IllegalStateException(task.getException());
            // Reached when none of the three states holds, as when the wait ends with the task
            // still running.
            throw new TimeoutException();
        }
        catch (Throwable thrown)
        {
            // Every Throwable, including the checked TimeoutException and InterruptedException, is
            // rethrown unchanged. sneakyThrow never returns; the throw keyword is there only to
            // satisfy the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public static <T> Task2<T> submitTask(final Executor executor, final Callable<Task2<T>> callable)
    {
        // The returned task completes only when the callable's own task completes, or earlier if
        // call() itself throws.
        final var pendingTask = new PendingTask<T>();
        executor.execute(new Runnable()
        {
            @Override
            public final void run()
            {
                try
                {
                    ((Task2) callable.call()).addOnCompleteListener(new TaskCompleteListener<T, Void>()
                    {
                        @Override
                        public final Void onComplete(final Task2<T> task2)
                        {
                            // Any outcome other than success, including cancellation, is passed on
                            // as whatever getException returns.
                            if (task2.isSuccessful())
                                pendingTask.setResult(task2.getResult());
                            else
                                pendingTask.setException(task2.getException());
                            return null;
                        }
                    });
                }
                catch (Exception e)
                {
                    // Catches exceptions thrown by call(). It also catches the
                    // NullPointerException raised when call() returns null instead of a task.
                    pendingTask.setException(e);
                }
            }
        });
        return pendingTask.getTask();
    }

    /**
     * Returns null only to fit the listener's shape. The completed task is not inspected.
     */
    private static Object releaseLatch(final CountDownLatch latch, final Task2 task)
    {
        latch.countDown();
        return null;
    }

    /**
     * Whichever task completes first decides the outcome, and later try-sets do nothing. If task2
     * fails first and task succeeds afterwards, the returned task fails.
     */
    public static <T> Task2<T> race(final Task2<T> task, final Task2<T> task2)
    {
        final var pendingTask = new PendingTask<T>();
        final var listener = (TaskCompleteListener<T, Void>)task3 -> forwardTaskResult(pendingTask, task3);
        task.addOnCompleteListener(listener);
        task2.addOnCompleteListener(listener);
        return pendingTask.getTask();
    }

    /**
     * Same race as race(), but both listeners run on the given executor.
     */
    public static <T> Task2<T> raceOn(final Executor executor, final Task2<T> task, final Task2<T> task2)
    {
        final var pendingTask = new PendingTask<T>();
        final var listener = (TaskCompleteListener<T, Void>)task3 -> forwardResult(pendingTask, task3);
        task.addOnCompleteListener(executor, listener);
        task2.addOnCompleteListener(executor, listener);
        return pendingTask.getTask();
    }

    private static Void forwardResult(final PendingTask pendingTask, final Task2 task)
    {
        if (task.isSuccessful())
            pendingTask.trySetResult(task.getResult());
        else
            pendingTask.trySetException(Objects.requireNonNull(task.getException()));
        return null;
    }

    /**
     * Same forwarding logic as forwardResult; race() uses this one.
     */
    private static Void forwardTaskResult(final PendingTask pendingTask, final Task2 task)
    {
        if (task.isSuccessful())
            pendingTask.trySetResult(task.getResult());
        else
            pendingTask.trySetException(Objects.requireNonNull(task.getException()));
        return null;
    }

    /**
     * Returns true if the latch reached zero before the deadline and false on timeout. An
     * interrupt does not end the wait: the wait resumes for the time left, and the interrupt flag
     * is restored before returning.
     */
    public static boolean awaitLatchUninterruptibly(final CountDownLatch latch,
                                                    final long timeout,
                                                    final TimeUnit unit)
    {
        boolean interrupted = false;
        try
        {
            // The deadline is fixed once, and each retry waits only the remaining time. For
            // example, a 1 s timeout interrupted at 300 ms retries with about 700 ms. A remaining
            // time of zero or less makes await check the count and return at once.
            var timeoutNanos = unit.toNanos(timeout);
            for (long deadlineNanos = System.nanoTime() + timeoutNanos; ; timeoutNanos = deadlineNanos
                    - System.nanoTime())
            {
                try
                {
                    return latch.await(timeoutNanos, TimeUnit.NANOSECONDS);
                }
                catch (InterruptedException e)
                {
                    // Remember the interrupt and keep waiting for the remaining time
                    interrupted = true;
                }
            }
        }
        finally
        {
            if (interrupted)
            {
                Thread.currentThread().interrupt();
            }
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        // The cast to T is erased, so a checked Throwable passes through without being declared.
        // The method always throws and never returns normally.
        throw (T) thrown;
    }
}
