/*
 * Builds a new MessageProviderModule on every get, reading a Config2 from the dependency provider
 * at each call.
 */
package unnamed;

public final class MessageProviderFactory implements Provider3<MessageProviderModule> {
    private final DependencyProvider<Config2> provider;

    @Override
    public final MessageProviderModule get() {
        Config2 config = provider.get();
        return new MessageProviderModule(config);
    }

    public MessageProviderFactory(DependencyProvider<Config2> provider) {
        this.provider = provider;
    }
}
