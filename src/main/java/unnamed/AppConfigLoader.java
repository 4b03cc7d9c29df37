/*
 * Loads AppConfig asynchronously by submitting ConfigCallables.CONFIG to the injected Scheduler
 * and returning the resulting future, keeping no other state.
 */
package unnamed;

public final class AppConfigLoader implements Loader<AppConfig> {

    private final Scheduler client;

    public AppConfigLoader(Scheduler client) {
        this.client = client;

    }

    @Override
    public final ListenableFuture<AppConfig> load() {
        return this.client.submit(ConfigCallables.CONFIG);
    }
}
