/*
 * Supplier that builds a new SignalBuilder from eight injected providers. It reads each provider
 * on every get() call and passes the values to the constructor in a fixed order.
 */
package unnamed;

import android.content.Context;

public final class RequestParamsFactory implements Supplier {

    @Override
    public final Object get() {
        // Three providers are cast to concrete types (SettingsHolder, StringProvider,
        // AdStarterProvider) and read through their own accessors instead of get(). A provider of
        // another type makes get() throw ClassCastException.
        TaskTracker taskTrackerProvider = this.appInfoProvider.get();
        EventLogger firebaseAppIdProvider = ((SettingsHolder) this.configProvider).getEventLogger();
        String localeLanguageCodeProvider = ((StringProvider) this.userAgentProvider).get();
        String deviceProvider = this.packageNameProvider.get();
        Context contextContextProvider = this.contextProvider.get();
        AdStarter adsParamProvider = ((AdStarterProvider) this.deviceInfoProvider).getAdStarter();
        Clock2 clockDefaultProvider = this.clockProvider.get();
        ClickSource loggedEventHolderProvider = this.loggerProvider.get();
        // Argument order must match the SignalBuilder constructor. Two arguments are Strings, so
        // swapping them would still compile.
        return new SignalBuilder(taskTrackerProvider, firebaseAppIdProvider, localeLanguageCodeProvider, deviceProvider, contextContextProvider, adsParamProvider, clockDefaultProvider, loggedEventHolderProvider);
    }

    private final Provider3<TaskTracker> appInfoProvider;
    private final Provider3<EventLogger> configProvider;
    private final Provider3<Clock2> clockProvider;
    private final Provider3<AdStarter> deviceInfoProvider;
    private final Provider3<ClickSource> loggerProvider;
    private final Provider3<String> packageNameProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<String> userAgentProvider;

    /**
     * Parameter order differs from field order. Providers are only stored here, and none is read
     * until get().
     */
    public RequestParamsFactory(Provider3<TaskTracker> appInfoProvider, Provider3<EventLogger> configProvider, Provider3<String> userAgentProvider, Provider3<String> packageNameProvider, Provider3<Context> contextProvider, Provider3<AdStarter> deviceInfoProvider, Provider3<Clock2> clockProvider, Provider3<ClickSource> loggerProvider) {
        this.appInfoProvider = appInfoProvider;
        this.configProvider = configProvider;
        this.userAgentProvider = userAgentProvider;
        this.packageNameProvider = packageNameProvider;
        this.contextProvider = contextProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
    }
}
