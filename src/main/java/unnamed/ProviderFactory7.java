/*
 * Assembles a new Services object on every get call from eight injected providers, resolving each
 * dependency in constructor order.
 */
package unnamed;

public final class ProviderFactory7 implements Provider3<Services> {
    private final DependencyProvider<AdMetadata> metadataProvider;
    private final DependencyProvider<AdResponse2> adResponseProvider;
    private final DependencyProvider<Navigator> navigatorProvider;
    private final DependencyProvider<History> historyProvider;
    private final DependencyProvider<AdSettings> settingsProvider;
    private final DependencyProvider<Session2> sessionProvider;
    private final DependencyProvider<Clock3> clockProvider;
    private final DependencyProvider<Request3> requestProvider;

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public ProviderFactory7(DependencyProvider<AdMetadata> metadataProvider, DependencyProvider<AdResponse2> adResponseProvider, DependencyProvider<Navigator> navigatorProvider, DependencyProvider<History> historyProvider, DependencyProvider<AdSettings> settingsProvider, DependencyProvider<Session2> sessionProvider, DependencyProvider<Clock3> clockProvider, DependencyProvider<Request3> requestProvider) {
        this.metadataProvider = metadataProvider;
        this.adResponseProvider = adResponseProvider;
        this.navigatorProvider = navigatorProvider;
        this.historyProvider = historyProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final Services get() {
        // Five of the providers are cast to concrete classes and read through their own methods.
        // Passing any other DependencyProvider implementation in those slots fails with
        // ClassCastException when get runs, not at construction.
        AdMetadata metadata = ((SessionSupplier)this.metadataProvider).getSession();
        AdResponse2 adResponse = ((AdResponseModule)this.adResponseProvider).getAdResponse();
        // The other three providers are resolved through the plain get method.
        Navigator navigator = this.navigatorProvider.get();
        History history = this.historyProvider.get();
        AdSettings settings = ((AdSettingsModule)this.settingsProvider).getSettings();
        Session2 session = ((SessionFactory)this.sessionProvider).getSession();
        Clock3 clock = this.clockProvider.get();
        Request3 request = ((RequestFactory)this.requestProvider).getRequest();
        // A new Services is created on each call, even if the providers return shared instances.
        return new Services(metadata, adResponse, navigator, history, settings, session, clock, request);
    }
}
