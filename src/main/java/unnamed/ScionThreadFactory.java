/*
 * Thread factory that names each thread with a fixed prefix plus a counter starting at 1, giving
 * #1, #2 and so on. The AtomicInteger keeps numbers unique across concurrent calls.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class ScionThreadFactory implements ThreadFactory {
    private final AtomicInteger threadCount = new AtomicInteger(1);

    ScionThreadFactory(FirebaseBridge bridge) {}

    @Override
    public final Thread newThread(Runnable runnable) {
        int threadNumber = threadCount.getAndIncrement();
        String name = new StringBuilder(42).append("AdWorker(SCION_TASK_EXECUTOR) #").append(threadNumber).toString();
        return new Thread(runnable, name);
    }
}
