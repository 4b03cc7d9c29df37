/*
 * Wraps one dispatcher call in a Runnable so it can be run later on any executor.
 */
package unnamed;

/**
 * Passes a request and its callbacks to a {@link Dispatcher}.
 */
final class ExecuteTask implements Runnable {

	private final RequestData request;
	private final Dispatcher dispatcher;
	private final RequestInfo callbacks;
	private final AdHolder context;

	ExecuteTask(RequestData request, Dispatcher dispatcher, RequestInfo callbacks, AdHolder coroutine) {
		this.request = request;
		this.dispatcher = dispatcher;
		this.callbacks = callbacks;
		this.context = coroutine;
	}

	@Override
	public final void run() {
		// The request's key and value are read when the task runs, not when it is built.
		dispatcher.dispatch(request.key, request.value, callbacks, context);
	}
}
