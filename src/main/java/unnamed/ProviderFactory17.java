/*
 * Builds a new Lifecycle on each get call from eleven dependencies. Each one is fetched from its
 * own DependencyProvider, in the same order as the constructor parameters, and all are passed
 * straight to the Lifecycle constructor. The class implements Provider3 without a type argument,
 * so get is declared to return Object even though the value is always a Lifecycle. Whether
 * instances are shared across calls depends on the providers supplied.
 */
package unnamed;

public final class ProviderFactory17 implements Provider3 {
    private final DependencyProvider<ClickReporter> firstProvider;

    private final DependencyProvider<AdViewRegistry> secondProvider;

    private final DependencyProvider<ImpressionRecorder> thirdProvider;

    private final DependencyProvider<Menu3> fourthProvider;

    private final DependencyProvider<History> fifthProvider;

    private final DependencyProvider<Inbox> sixthProvider;

    private final DependencyProvider<Handler2> seventhProvider;

    private final DependencyProvider<Drawer> eighthProvider;

    private final DependencyProvider<Metrics> ninthProvider;

    private final DependencyProvider<BroadcastListener2> tenthProvider;

    private final DependencyProvider<Exporter> eleventhProvider;

    @Override
    public final Object get() {
        // Fetch order matches the Lifecycle constructor arguments; each provider's get runs
        // exactly once per call.
        ClickReporter clickReporter = this.firstProvider.get();
        AdViewRegistry adViewRegistry = this.secondProvider.get();
        ImpressionRecorder impressionRecorder = this.thirdProvider.get();
        Menu3 menu3 = this.fourthProvider.get();
        History history = this.fifthProvider.get();
        Inbox inbox = this.sixthProvider.get();
        Handler2 handler2 = this.seventhProvider.get();
        Drawer drawer = this.eighthProvider.get();
        Metrics metrics = this.ninthProvider.get();
        BroadcastListener2 broadcastListener2 = this.tenthProvider.get();
        Exporter exporter = this.eleventhProvider.get();
        return new Lifecycle(clickReporter, adViewRegistry, impressionRecorder, menu3, history, inbox, handler2, drawer, metrics, broadcastListener2, exporter);
    }

    public ProviderFactory17(DependencyProvider<ClickReporter> clickReporterProvider, DependencyProvider<AdViewRegistry> adViewRegistryProvider, DependencyProvider<ImpressionRecorder> impressionRecorderProvider, DependencyProvider<Menu3> menuProvider, DependencyProvider<History> historyProvider, DependencyProvider<Inbox> inboxProvider, DependencyProvider<Handler2> handlerProvider, DependencyProvider<Drawer> drawerProvider, DependencyProvider<Metrics> metricsProvider, DependencyProvider<BroadcastListener2> broadcastListenerProvider, DependencyProvider<Exporter> exporterProvider) {
        // Fields are numbered by position: first holds clicks, second ad views, third impressions,
        // fourth menu, fifth history, sixth inbox, seventh handler, eighth drawer, ninth metrics,
        // tenth broadcast listener, eleventh exporter.
        this.firstProvider = clickReporterProvider;
        this.secondProvider = adViewRegistryProvider;
        this.thirdProvider = impressionRecorderProvider;
        this.fourthProvider = menuProvider;
        this.fifthProvider = historyProvider;
        this.sixthProvider = inboxProvider;
        this.seventhProvider = handlerProvider;
        this.eighthProvider = drawerProvider;
        this.ninthProvider = metricsProvider;
        this.tenthProvider = broadcastListenerProvider;
        this.eleventhProvider = exporterProvider;
    }
}
