/*
 * Builds a new Storage on each get() call from a Context, a config source and an executor. All
 * three dependencies are resolved at call time rather than when the factory is constructed.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class StorageFactory implements InstanceFactory {
    private final Dependency<Context> contextProvider;
    private final Dependency<ConfigSource> configProvider;
    private final Dependency<Executor> executorProvider;

    public StorageFactory(Dependency<Context> contextProvider, Dependency<ConfigSource> configProvider, Dependency<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Storage(this.contextProvider.resolve(), this.configProvider.resolve(), this.executorProvider.resolve());
    }
}
