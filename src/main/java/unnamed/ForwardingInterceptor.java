/*
 * Adapts a ResponseHandler to the ResponseTransform interface: apply passes each ResponseHolder
 * straight to the handler and returns its future unchanged.
 */
package unnamed;

final class ForwardingInterceptor implements ResponseTransform {
    private final ResponseHandler delegate;

    static ResponseTransform create(ResponseHandler handler) {
        return new ForwardingInterceptor(handler);
    }

    @Override
    public final ListenableFuture apply(ResponseHolder responseHolder) {
        return this.delegate.handle(responseHolder);
    }

    private ForwardingInterceptor(ResponseHandler handler) {
        this.delegate = handler;
    }
}
