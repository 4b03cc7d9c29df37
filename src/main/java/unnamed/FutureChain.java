/*
 * Builds a tracked asynchronous pipeline immutably. Every transform, catch, timeout or rename
 * returns a new chain that shares the runner, input, name and source but holds a new future.
 * Nothing is registered until build, which wraps the final future in a TrackedFuture, adds it to
 * the runner's registry and attaches start and completion handlers on the work scheduler.
 * withValue ends the current chain by building it, then starts a fresh chain from the runner with
 * that built future.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class FutureChain<O> {
    private final Object input;
    private final String name;
    private final ObservableFuture<?> source;
    final FutureRunner runner;
    private final List<ObservableFuture<?>> dependencies;
    private final ObservableFuture<O> future;

    /**
     * Each call creates and registers a separate TrackedFuture; without an explicit name, the
     * runner derives one from the input.
     */
    public final TrackedFuture build() {
        TrackedFuture block = new TrackedFuture<>(this.input, this.name == null ? this.runner.defaultName(this.input) : this.name, this.future);
        this.runner.registry.add(block);
        // ChainStartListener runs when the source future completes, and ChainDoneCallback runs
        // when the tracked future does.
        this.source.addListener(new ChainStartListener(this, block), BackgroundExecutor.workScheduler);
        FutureHelpers.addCallback(block, new ChainDoneCallback(this, block), BackgroundExecutor.workScheduler);
        return block;
    }

    /**
     * Returns a copy rather than mutating, so earlier references to this chain keep the old name.
     */
    public final FutureChain<O> withName(String name) {
        return new FutureChain<>(this.runner, this.input, name, this.source, this.dependencies, this.future);
    }

    public final <O2> FutureChain<O2> transform(SyncFunction<O, O2> sync) {
        return this.transformAsync(new AsyncFromSync(sync));
    }

    public final <O2> FutureChain<O2> transformAsync(AsyncTransform<O, O2> async) {
        return this.transformAsync(async, runner.executor);
    }

    public final <O2> FutureChain<O2> transformAsync(AsyncTransform<O, O2> async, Executor executor) {
        return new FutureChain<>(this.runner, this.input, this.name, this.source, this.dependencies, FutureHelpers.transformAsync(this.future, async, executor));
    }

    public final <T extends Throwable> FutureChain<O> catching(Class<T> clazz, SyncFunction<T, O> sync) {
        return this.catchingAsync(clazz, new FallbackContinuation(sync));
    }

    /**
     * The given future is chained after this one through ConstantProvider2, run on the work
     * scheduler.
     */
    public final <O2> FutureChain<O2> withFuture(ObservableFuture<O2> future) {
        return this.transformAsync(new ConstantProvider2(future), BackgroundExecutor.workScheduler);
    }

    public final <T extends Throwable> FutureChain<O> catchingAsync(Class<T> clazz, AsyncTransform<T, O> async) {
        return new FutureChain<>(this.runner, this.input, this.name, this.source, this.dependencies, FutureHelpers.catchingAsync(this.future, clazz, async, this.runner.executor));
    }

    public final FutureChain<O> withTimeout(long timeout, TimeUnit unit) {
        return new FutureChain<>(this.runner, this.input, this.name, this.source, this.dependencies, FutureHelpers.withTimeout(this.future, timeout, unit, this.runner.scheduledExecutor));
    }

    /**
     * Builds and registers the current chain first, then hands that future and the new value to
     * runner.createChain.
     */
    public final FutureChain<O> withValue(Object second) {
        TrackedFuture left = this.build();
        return runner.createChain(second, left);
    }

    private FutureChain(FutureRunner runner, Object input, String name, ObservableFuture source, List dependencies, ObservableFuture future) {
        this.runner = runner;
        this.input = input;
        this.name = name;
        this.source = source;
        this.dependencies = (List<ObservableFuture<?>>) (List) dependencies;
        this.future = future;
    }

    FutureChain(FutureRunner runner, Object input, String name, ObservableFuture source, List dependencies, ObservableFuture future, UnusedHolder marker) {
        this(runner, input, (String) null, source, dependencies, future);
    }
}
