/*
 * Wraps the default thread factory and renames each thread it creates to gads- followed by a
 * counter starting at 1, so threads come out as gads-1, gads-2 and so on.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    /**
     * getAndIncrement keeps the numbers unique even when threads are requested concurrently.
     */
    private final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable command) {
        Thread newThread = defaultFactory.newThread(command);
        newThread.setName(new StringBuilder(16).append("gads-").append(threadCount.getAndIncrement()).toString());
        return newThread;
    }
}
