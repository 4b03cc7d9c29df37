/*
 * Singleton provider, created lazily through the holder class, whose get returns the executor from
 * SingleThreadExecutors.newExecutor after a null check that names the non-@Nullable @Provides
 * rule.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider2 implements Provider2<Executor> {
    public static ExecutorProvider2 create() {
        return InstanceHolder.INSTANCE;
    }

    public static Executor provideExecutor() {
        return NullChecks.checkNotNull(SingleThreadExecutors.newExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Executor get() {
        return provideExecutor();
    }

    private static final class InstanceHolder {
        private static final ExecutorProvider2 INSTANCE = new ExecutorProvider2();
    }
}
