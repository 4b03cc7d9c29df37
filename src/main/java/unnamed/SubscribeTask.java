/*
 * Runnable that subscribes the given future to the chain's runner source when run, so the
 * subscription happens on whatever executor runs this task.
 */
package unnamed;

final class SubscribeTask implements Runnable {
    private final FutureChain chain;
    private final ForwardingFuture future;

    @Override
    public final void run() {
        FutureChain chainRef = chain;
        ForwardingFuture futureRef = future;
        // chain.runner.source is read at run time, not at construction, so it reflects the chain's
        // state when the task runs.
        chainRef.runner.source.subscribe(futureRef);
    }

    SubscribeTask(FutureChain chain, ForwardingFuture future) {
        this.chain = chain;
        this.future = future;
    }
}
