/*
 * Provider that, on each get(), creates a new scheduled executor with one core thread from the
 * injected ThreadFactory, wrapped so callers can't reconfigure it.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorProvider implements Provider3 {
    private final DependencyProvider<ThreadFactory> threadFactoryProvider;

    @Override
    public final Object get() {
        ThreadFactory threadFactory = this.threadFactoryProvider.get();
        ExecutorSetup.prepare();
        // The unconfigurable wrapper hides the pool implementation, so its size and policies can't
        // be changed by casting; one core thread runs scheduled tasks one at a time.
        ScheduledExecutorService unconfigurableScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(
                Executors.newScheduledThreadPool(1, threadFactory));
        Preconditions.checkNotNull(unconfigurableScheduledExecutorService);
        return unconfigurableScheduledExecutorService;
    }

    public ScheduledExecutorProvider(DependencyProvider<ThreadFactory> threadFactoryProvider) {
        this.threadFactoryProvider = threadFactoryProvider;
    }
}
