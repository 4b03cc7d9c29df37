/*
 * Produces AdSignals asynchronously: load hands a task to the Scheduler, and that task reads the
 * request id, session id and shared environment only when it runs.
 */
package unnamed;

public final class AdSignalsProvider implements Loader<AdSignals> {
    private final Scheduler executor;
    private final AdListenerConfig settings;

    @Override
    public final ListenableFuture<AdSignals> load() {
        return this.executor.submit(() -> new AdSignals(this.settings.getRequestId(), this.settings.getSessionId(), AdsServices.getInstance().getEnvironment()));
    }

    AdSignalsProvider(Scheduler scheduler, AdListenerConfig adListenerConfig) {
        this.executor = scheduler;
        this.settings = adListenerConfig;
    }
}
