/*
 * Runs work off the calling thread on single-thread pools whose threads apply an Android process
 * priority when they start. newThreadPool builds such a pool from NamedThreadFactory.
 * executeWithCallback wraps a Callable in CallbackRunnable, which runs it on the executor and then
 * posts the result to the handler from Handlers.mainHandler, so the ResultConsumer runs on that
 * handler's thread. submitWithTimeout instead blocks the caller on a Future, turning a timeout
 * into an InterruptedException and a task failure into a RuntimeException.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class ExecutorUtils
{
    private static class NamedThreadFactory implements ThreadFactory
    {
        private String threadName;
        private int priority;

        NamedThreadFactory(String name, int prio)
        {
            threadName = name;
            priority = prio;
        }

        public Thread newThread(Runnable runnable)
        {
            return new NamedThreadFactory.PriorityThread(runnable, threadName, priority);
        }

        private static class PriorityThread extends Thread
        {
            private final int priority;

            PriorityThread(Runnable runnable, String name, int priority)
            {
                super(runnable, name);
                this.priority = priority;
            }

            public void run()
            {
                // The priority is set inside run because setThreadPriority applies to the calling
                // thread, so it must execute on the new thread itself before the task starts.
                android.os.Process.setThreadPriority(priority);
                super.run();
            }
        }
    }

    private static class CallbackRunnable<T> implements Runnable
    {
        private Callable<T> callable;
        private ResultConsumer<T> callback;
        private Handler handler;

        CallbackRunnable(Handler mainHandler, Callable<T> callableTask, ResultConsumer<T> callbackFunc)
        {
            callable = callableTask;
            callback = callbackFunc;
            handler = mainHandler;
        }

        public void run()
        {
            T result = null;

            try
            {
                result = callable.call();
            }
            catch (Exception e)
            {
                // a failed call delivers null to the callback
            }

            ResultConsumer<T> callbackLocal = callback;

            // result is reassigned inside the try, so it is copied to a local that is not
            // reassigned, which the anonymous Runnable can capture.
            T resultLocal = result;

            handler.post(
                    new Runnable()
                    {
                        public void run()
                        {
                            callbackLocal.accept(resultLocal);
                        }
                    }
            );
        }
    }

    static ThreadPoolExecutor newThreadPool(String threadName, int priority, int keepAliveMs)
    {
        NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, priority);

        // Core size 0 and maximum 1 with an unbounded queue: ThreadPoolExecutor adds threads
        // beyond the core size only when the queue refuses a task, so at most one thread runs and
        // tasks run one at a time in submission order.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                    0, 1, keepAliveMs, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);

        // Idle threads stop after keepAliveMs, so an unused pool holds no thread.
        executor.allowCoreThreadTimeOut(true);

        return executor;
    }

    static <T> void executeWithCallback(Executor executor, Callable<T> callableTask, ResultConsumer<T> callback)
    {
        Handler mainHandler = Handlers.mainHandler();

        executor.execute(new CallbackRunnable(mainHandler, callableTask, callback));
    }

    static <T> T submitWithTimeout(ExecutorService service, Callable<T> callable, int timeoutAsInt) throws InterruptedException
    {
        try
        {
            Future futureObj = service.submit(callable);

            long timeoutAsLong = (long)timeoutAsInt;

            return (T)futureObj.get(timeoutAsLong, TimeUnit.MILLISECONDS);
        }
        catch (ExecutionException e)
        {
            throw new RuntimeException(e);
        }
        catch (InterruptedException e)
        {
            throw e;
        }
        catch (TimeoutException e)
        {
            // A timeout surfaces as InterruptedException("timeout"); the submitted task is not
            // cancelled here and may keep running.
            throw new InterruptedException("timeout");
        }
    }
}
