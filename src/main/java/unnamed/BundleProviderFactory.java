/*
 * Builds a new Holder3 on each get call from the shared AppContext and a Bundle taken from the
 * bundle provider.
 */
package unnamed;

import android.os.Bundle;

public final class BundleProviderFactory implements Supplier {
    private final Provider3<AppContext> appContextProvider;
    private final Provider3<Bundle> bundleProvider;

    public BundleProviderFactory(Provider3<AppContext> provider, Provider3<Bundle> bundleProvider) {
        this.appContextProvider = provider;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public final Object get() {
        // The context comes from the static AppModule.APP_CONTEXT, not from appContextProvider,
        // and checkNotNull fails if that field is unset.
        AppContext appContext = AppModule.APP_CONTEXT;
        Preconditions.checkNotNull(appContext);
        // The cast requires bundleProvider to be a BundleSupplier, or ClassCastException is
        // thrown.
        Bundle bundle = ((BundleSupplier) this.bundleProvider).getBundle();
        return new Holder3(appContext, bundle);
    }
}
