/*
 * Single-method factory that turns request parameters into a future of the request component type.
 */
package unnamed;

public interface RequestFactory2<RequestComponentT> {
    FutureRequest<RequestComponentT> createRequest(RequestParams params);
}
