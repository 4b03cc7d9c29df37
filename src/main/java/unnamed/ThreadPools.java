/*
 * Builds named single-thread executors that are shut down when the JVM exits. A thread factory
 * names threads with a prefix and a counter, and each executor gets a shutdown hook. The hook
 * first asks for an orderly stop, waits up to a set time, then forces shutdown if tasks remain or
 * the wait is interrupted.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadPools {

    private static void addDefaultShutdownHook(final String name, final ExecutorService service) {
        // Two seconds is the grace period every executor from newSingleThreadExecutor gets before
        // being forced down.
        addDelayedShutdownHook(name, service, 2L, TimeUnit.SECONDS);
    }

    private static void addDelayedShutdownHook(final String name, final ExecutorService service, final long timeout, final TimeUnit unit) {
        Runnable hook = new BackgroundRunnable() {
            @Override
            public void execute() {
                try {
                    Logger.getInstance().log("Executing shutdown hook for " + name);
                    service.shutdown();
                    // awaitTermination returns false on timeout; shutdownNow then interrupts
                    // running work and drops queued tasks.
                    if (!service.awaitTermination(timeout, unit)) {
                        Logger.getInstance().log(name + " did not shut down in the allocated time. Requesting immediate shutdown.");
                        service.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    // An interrupt ends the wait early, so the remaining tasks are stopped
                    // immediately rather than awaited.
                    Logger.getInstance().log(String.format(Locale.US, "Interrupted while waiting for %s to shut down. Requesting immediate shutdown.", new Object[]{name}));
                    service.shutdownNow();
                }
            }
        };
        // The hook runs on its own thread at JVM exit, named after the executor so it can be
        // recognised in thread dumps.
        Runtime.getRuntime().addShutdownHook(new Thread(hook, "Crashlytics Shutdown Hook for " + name));
    }

    public static ExecutorService newSingleThreadExecutor(String name) {
        // DiscardPolicy silently drops tasks rejected by the executor, such as those submitted
        // after shutdown, instead of throwing.
        ExecutorService executor = newUnconfiguredExecutor(newThreadFactory(name), new ThreadPoolExecutor.DiscardPolicy());
        addDefaultShutdownHook(name, executor);
        return executor;
    }

    public static ThreadFactory newThreadFactory(final String str) {
        // The counter belongs to this factory, so names restart at 1 per factory: prefix "io-"
        // gives "io-1", then "io-2".
        final AtomicLong threadCount = new AtomicLong(1);
        return new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable runnable) {
                Runnable wrapped = new BackgroundRunnable() {
                    @Override
                    public void execute() {
                        runnable.run();
                    }
                };
                Thread thread = Executors.defaultThreadFactory().newThread(wrapped);
                thread.setName(str + threadCount.getAndIncrement());
                return thread;
            }
        };
    }

    private static ExecutorService newUnconfiguredExecutor(ThreadFactory threadFactory, RejectedExecutionHandler rejectedExecutionHandler) {
        // One core and one maximum thread with an unbounded queue, so tasks run one at a time in
        // submission order. The unconfigurable wrapper stops callers from casting back to
        // ThreadPoolExecutor to change these settings.
        return Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, rejectedExecutionHandler));
    }
}
