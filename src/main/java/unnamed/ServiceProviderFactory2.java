/*
 * Builds a new AdInspectorManager on every get call, from a Context and an EventLogger taken from
 * its two providers.
 */
package unnamed;

import android.content.Context;

public final class ServiceProviderFactory2 implements Supplier {

    private final Provider3<Context> contextProvider;
    private final Provider3<EventLogger> appInfoProvider;

    @Override
    public final Object get() {
        // Both providers are cast to concrete types, ContextProvider and SettingsHolder, so other
        // implementations fail with a ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).getContext();
        EventLogger appInfo = ((SettingsHolder) this.appInfoProvider).getEventLogger();

        return new AdInspectorManager(context, appInfo);
    }

    public ServiceProviderFactory2(Provider3<Context> provider, Provider3<EventLogger> appInfoProvider) {
        this.contextProvider = provider;
        this.appInfoProvider = appInfoProvider;
    }
}
