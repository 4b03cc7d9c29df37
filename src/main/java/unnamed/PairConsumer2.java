/*
 * Reports the wrapped future's tag, cast to RenderSignal, together with its name to each listener
 * passed in.
 */
package unnamed;

final class PairConsumer2 implements Consumer2<ReportingListener> {
    private final ForwardingFuture source;

    PairConsumer2(ForwardingFuture forwardingFuture) {
        this.source = forwardingFuture;
    }

    @Override
    public final void accept(ReportingListener reportingListener) {
        ForwardingFuture forwardingFuture = this.source;
        // The cast throws ClassCastException if the tag has a different type.
        reportingListener.report(
                (RenderSignal) forwardingFuture.getTag(), forwardingFuture.getName());
    }
}
