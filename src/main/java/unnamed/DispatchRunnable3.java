/*
 * Pairs a Dispatcher with a Message3 as a Runnable whose run does nothing, so running it has no
 * effect.
 */
package unnamed;

final class DispatchRunnable3 implements Runnable {
    final Message3 callback;
    final Dispatcher dispatcher;

    DispatchRunnable3(Dispatcher dispatcher, Message3 mRef) {
        this.dispatcher = dispatcher;
        this.callback = mRef;
    }

    @Override
    public final void run() {
        // No-op.
    }
}
