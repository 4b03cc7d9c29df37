package unnamed;

/**
 * A lifecycle callback listener which delegates to another listener.
 *
 * <p>This allows to update the actual callback listener without the need to
 * set or unset callback listeners on the object in which the listener is
 * registered.
 */
public class DelegatingCallbackListener extends EventCallback4 {
    /**
     * Lock to synchronize {@link #delegate} access.
     */
    private final Object lock = new Object();

    /**
     * Guarded by lock. While it is null, every event is dropped.
     */
    private EventCallback4 delegate;

    @Override
    public final void onAdClosed() {
        // Each delegate call runs while holding the lock, so setDelegate waits for an in-flight
        // callback to return. A delegate must not block on a thread that is calling setDelegate.
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }
    }

    @Override
    public void onAdFailedToLoad(AdError2 adError) {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdFailedToLoad(adError);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdImpression();
            }
        }
    }

    @Override
    public void onAdLoaded() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }
    }

    /**
     * Sets the actual delegating listener.
     */
    public final void setDelegate(EventCallback4 adLifecycleListener) {
        // Passing null detaches the current listener.
        synchronized (lock) {
            delegate = adLifecycleListener;
        }
    }

    @Override
    public final void onAdOpened() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdOpened();
            }
        }
    }

    @Override
    public final void onAdClicked() {
        synchronized (lock) {
            if (delegate != null) {
                delegate.onAdClicked();
            }
        }
    }
}
