/*
 * Runnable that keeps a SignInCoordinator and a ParcelableWrapper and, when run, passes both to
 * the coordinator's static access$100 method.
 */
package unnamed;

final class DeferredRunnable implements Runnable {
    final SignInCoordinator coordinator;
    final ParcelableWrapper wrapper;

    DeferredRunnable(final SignInCoordinator signInCoordinator, final ParcelableWrapper parcelableWrapper) {
        this.coordinator = signInCoordinator;
        this.wrapper = parcelableWrapper;
    }

    @Override
    public final void run() {
        SignInCoordinator.access$100(this.coordinator, this.wrapper);
    }
}
