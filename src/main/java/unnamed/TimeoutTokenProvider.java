/*
 * Builds a new TimedResult on each get from a token source and a clock, passing the fixed value
 * 10000L between them.
 */
package unnamed;

public final class TimeoutTokenProvider implements Provider3 {
    private final DependencyProvider<TokenSource> firstProvider;
    private final DependencyProvider<Clock> secondProvider;

    @Override
    public final Object get() {
        // The first provider is cast to TokenSourceProvider, so any other implementation fails
        // with ClassCastException.
        return new TimedResult<>(((TokenSourceProvider) this.firstProvider).get(), 10000L, this.secondProvider.get());
    }

    public TimeoutTokenProvider(DependencyProvider<TokenSource> dependencyProvider, DependencyProvider<Clock> dependencyProvider2) {
        this.firstProvider = dependencyProvider;
        this.secondProvider = dependencyProvider2;
    }
}
