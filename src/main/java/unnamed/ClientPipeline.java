/*
 * Holds everything one client pipeline needs: a response source, client config, request parcel,
 * tag, executor, cache and dispatcher. All seven values are set once in the constructor and
 * exposed as public final fields, so the holder never changes after creation. The two
 * ExecutorProvider methods return the stored dispatcher and executor.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ClientPipeline<U extends AdResponse<A>, A extends AdRequest> implements ExecutorProvider<U, A> {
    public final ResponseSource<U> source;
    public final ClientConfig config;
    public final RequestParcel listener;
    public final String tag;
    public final Executor executor;
    public final IntValueParcelable cache;
    public final PipelineDispatcher transformer;

    public ClientPipeline(ResponseSource<U> source, ClientConfig config, RequestParcel listener, String tag, Executor executor, IntValueParcelable cache, PipelineDispatcher transformer) {
        this.source = source;
        this.config = config;
        this.listener = listener;
        this.tag = tag;
        this.executor = executor;
        this.cache = cache;
        this.transformer = transformer;
    }

    /**
     * Returns the object passed as the transformer constructor argument, so interface callers and
     * readers of the public transformer field see the same dispatcher.
     */
    @Override
    public final PipelineDispatcher getDispatcher() {
        return this.transformer;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }
}
