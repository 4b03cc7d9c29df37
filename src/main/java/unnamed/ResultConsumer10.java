package unnamed;

/**
 * Holds its collaborators. The accepted result must be a Payload3.
 */
final class ResultConsumer10 implements Consumer
{
    private final ServiceProvider provider;
    private final RequestInfo registry;
    private final AdHolder config;
    
    @Override
    public final void accept(final Object result) {
        // A result of any other type throws ClassCastException.
        final Payload3 payload3 = (Payload3) result;
    }
    
    ResultConsumer10(final ServiceProvider provider, final RequestInfo registry, final AdHolder config) {
        this.provider = provider;
        this.registry = registry;
        this.config = config;
    }
}
