/*
 * Builds a new DataStoreFactory from a Context and two Clock4 values, each read from its own
 * SourceProvider. get reads all three sources on every call and passes them to newInstance, so
 * each call yields a fresh factory. create is a static route to the constructor, and newInstance
 * lets callers skip the providers and pass the values directly.
 */
package unnamed;

import android.content.Context;

public final class DataStoreFactoryProvider implements Provider2<DataStoreFactory> {
    private final SourceProvider<Context> contextProvider;
    private final SourceProvider<Clock4> dependencyOneProvider;
    private final SourceProvider<Clock4> dependencyTwoProvider;

    public DataStoreFactoryProvider(SourceProvider<Context> contextProvider, SourceProvider<Clock4> dependencyOneProvider, SourceProvider<Clock4> dependencyTwoProvider) {
        this.contextProvider = contextProvider;
        this.dependencyOneProvider = dependencyOneProvider;
        this.dependencyTwoProvider = dependencyTwoProvider;
    }

    public static DataStoreFactoryProvider create(SourceProvider<Context> contextProvider, SourceProvider<Clock4> dependencyOneProvider, SourceProvider<Clock4> dependencyTwoProvider) {
        return new DataStoreFactoryProvider(contextProvider, dependencyOneProvider, dependencyTwoProvider);
    }

    public static DataStoreFactory newInstance(Context context, Clock4 dependencyOne, Clock4 dependencyTwo) {
        return new DataStoreFactory(context, dependencyOne, dependencyTwo);
    }

    @Override
    public DataStoreFactory get() {
        // The sources are read in argument order: context, then the first clock, then the second.
        // The two Clock4 providers share a type, so swapping them in the constructor would compile
        // and swap their roles.
        return newInstance(this.contextProvider.get(), this.dependencyOneProvider.get(), this.dependencyTwoProvider.get());
    }
}
