/*
 * Runnable that, when run, passes a new ConnectionException(3) to its callback's onError.
 */
package unnamed;

final class DispatchTask3 implements Runnable {
    private final Callback callback;
    @Override
    public final void run() {
        callback.onError(new ConnectionException(3));
    }

    DispatchTask3(Callback callback) {
        this.callback = callback;
    }
}
