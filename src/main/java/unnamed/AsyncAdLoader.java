/*
 * Starts one ad load when constructed and decides, under the object's lock, who receives the
 * result. A caller whose dispatcher equals this loader's can claim the pending result through
 * reuseFuture before the load finishes. If nobody claimed it, the finished result goes to the
 * SessionStore and the future resolves to null. Once the load completes or fails, no claim can
 * succeed.
 */
package unnamed;

import javax.annotation.concurrent.GuardedBy;

/**
 * Starts loading an ad once and lets one matching request take over the pending result.
 *
 * @param <R> the loaded ad result type
 * @param <AdT> the ad type
 */
public final class AsyncAdLoader<R extends AdResponse<AdT>, AdT extends AdRequestSpec> {

    /**
     * Resolves to the result bound to its provider when claimed, or to null when the result went
     * to the store; it fails with the load's exception.
     */
    private final PendingFuture<ModuleBinding<R, AdT>> resultFuture;
    private final ExecutorProvider<R, AdT> adConfig;

    /**
     * Set by the single successful reuseFuture call, after which every other claim returns null.
     */
    @GuardedBy("this")
    private boolean hasPendingRequest = false;

    @GuardedBy("this")
    private boolean isLoaded = false;

    public AsyncAdLoader(
            SessionStore store,
            TaskScheduler<R, AdT> scheduler,
            ExecutorProvider<R, AdT> provider
    ) {
        this.adConfig = provider;
        PendingFuture<ModuleBinding<R, AdT>> tempFuture = FutureHelper.transformAsync(
                scheduler.submit(provider),
                responseInfo -> {
                    // Inside the lambda, this refers to the loader, so this block and reuseFuture
                    // share one lock. A claim either lands before this check and receives the
                    // result, or lands after it and gets null.
                    synchronized (this) {
                        isLoaded = true;
                        scheduler.complete(responseInfo);
                        // Nobody took over the result, so hand it to the store.
                        if (!hasPendingRequest) {
                            store.addItem(provider.getDispatcher(), responseInfo);
                            return FutureHelper.immediateFuture(null);
                        } else {
                            return FutureHelper.immediateFuture(new ModuleBinding<>(responseInfo, provider));
                        }
                    }
                },
                provider.getExecutor());

        tempFuture =
                FutureHelper.catching(
                        tempFuture,
                        Exception.class,
                        given -> {
                            // Marks a failed load as finished too, then rethrows so that the
                            // future still fails.
                            synchronized (this) {
                                isLoaded = true;
                                throw given;
                            }
                        },
                        provider.getExecutor());

        this.resultFuture = tempFuture;
    }

    public final synchronized void addListener(Callback<Void> callback) {
        FutureHelper.addCallback(
                FutureHelper.transformAsync(
                        this.resultFuture,
                        ResultUnwrapper.UNWRAP,
                        adConfig.getExecutor()
                ),
                callback,
                adConfig.getExecutor()
        );
    }

    public final synchronized PendingFuture<ModuleBinding<R, AdT>> reuseFuture(ExecutorProvider<R, AdT> other) {
        if (isLoaded || hasPendingRequest) return null;

        // Only a request with the same non-null dispatcher may take over the pending result.
        if (adConfig.getDispatcher() == null || other.getDispatcher() == null) return null;

        // Example: dispatchers "a" and "a" match and claim the future, while "a" and "b" return
        // null.
        if (adConfig.getDispatcher().equals(other.getDispatcher())) {
            hasPendingRequest = true;
            return resultFuture;
        }

        return null;
    }
}
