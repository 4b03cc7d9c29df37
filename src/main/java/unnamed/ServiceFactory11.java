/*
 * Supplier that builds a new ServiceImpl on each get from the current values of three providers.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory11 implements Supplier {
    private final Provider3<Context> contextProvider;
    private final Provider3<SignalSource> configProvider;
    private final Provider3<RewardManager> storageProvider;

    @Override
    public final Object get() {
        // Each call resolves the three providers afresh in constructor-argument order, context,
        // signal source and then reward manager, so no instance is shared between calls.
        return new ServiceImpl((Context) this.contextProvider.get(), (SignalSource) this.configProvider.get(), (RewardManager) this.storageProvider.get());
    }

    public ServiceFactory11(Provider3<Context> contextProvider, Provider3<SignalSource> configProvider, Provider3<RewardManager> storageProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
    }
}
