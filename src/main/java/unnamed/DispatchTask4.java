/*
 * Runnable that captures a request, a dispatcher, request info and an ad holder, and when run
 * hands the request's data and tag, with the other two objects, to the dispatcher's dispatch
 * method.
 */
package unnamed;

final class DispatchTask4 implements Runnable {

    private final RequestData request;
    private final Dispatcher processor;
    private final RequestInfo callback;
    private final AdHolder listener;

    @Override
    public final void run() {
        processor.dispatch(request.data, request.tag, callback, listener);
    }

    DispatchTask4(RequestData request, Dispatcher processor, RequestInfo callback,
        AdHolder listener) {
        this.request = request;
        this.processor = processor;
        this.callback = callback;
        this.listener = listener;
    }
}
