/*
 * Pairs a pending future with a deadline fixed at construction from an injected clock, so callers
 * can test whether the handle has lapsed.
 */
package unnamed;

final class ExpiringHandle<S extends Loadable<?>> {

    private final long expiryTime;
    private final Clock clock;

    public final PendingFuture<S> reference;

    public ExpiringHandle(PendingFuture<S> reference, long delayUntilExpire, Clock clock) {
        this.reference = reference;
        this.clock = clock;
        this.expiryTime = clock.now() + delayUntilExpire;
    }

    public final boolean isExpired() {
        // Expired only strictly after the deadline: created at 1000 with delay 500, it counts as
        // expired from 1501 on.
        return expiryTime < clock.now();
    }
}
