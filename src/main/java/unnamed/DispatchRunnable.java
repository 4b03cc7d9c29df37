/*
 * Packages one dispatch call so that run(), on whatever thread executes it, hands the request's
 * settings and extras to the dispatcher.
 */
package unnamed;

final class DispatchRunnable implements Runnable {
    private final RequestData session;
    private final Dispatcher dispatcher;
    private final RequestInfo callback;
    private final DispatchListener listener;

    DispatchRunnable(final RequestData session,
            final Dispatcher dispatcher,
            final RequestInfo callback,
            final DispatchListener listener) {
        this.session = session;
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Settings and extras are read from session when run() executes, not at construction.
        dispatcher.dispatch(session.settings, session.extras, callback, listener);
    }
}
