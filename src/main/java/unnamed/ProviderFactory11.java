/*
 * Builds a ComponentImpl2 from the event context and the clock's current time, read afresh on each
 * create call, and returns it in an already-completed future.
 */
package unnamed;

public final class ProviderFactory11 implements Loader<ComponentImpl2> {

    private final Clock baseFactory;
    private final AdEventContext configProvider;

    @Override
    public final ListenableFuture<ComponentImpl2> create() {
        return Futures.immediateFuture(new ComponentImpl2(this.configProvider, this.baseFactory.currentTimeMillis()));
    }

    ProviderFactory11(Clock clock, AdEventContext adEventContext) {
        this.baseFactory = clock;
        this.configProvider = adEventContext;
    }
}
