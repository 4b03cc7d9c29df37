/*
 * Wraps a request by passing it unchanged to the base wrapper's constructor.
 */
package unnamed;

class RequestWrapper extends WrapperBase {
    public RequestWrapper(WrappedRequest request) {
        super(request);
    }
}
