/*
 * A Runnable that holds five values captured at construction and, when run, passes them unchanged
 * to MobileAdsInitializer.onTimeout.
 */
package unnamed;

final class DeliveryTask implements Runnable {
    private final MobileAdsInitializer handler;
    private final Object executor;
    private final SettableFuture lockHeldDetector;
    private final String loggerName;
    private final long runtime;

    @Override // java.lang.Runnable
    public final void run() {
        // No work happens here beyond forwarding, so the behaviour depends entirely on onTimeout
        // receiving the stored executor, future, name and time.
        this.handler.onTimeout(this.executor, this.lockHeldDetector, this.loggerName, this.runtime);
    }

    DeliveryTask(MobileAdsInitializer appLoader, Object obj, SettableFuture settableFuture, String str, long j) {
        this.handler = appLoader;
        this.executor = obj;
        this.lockHeldDetector = settableFuture;
        this.loggerName = str;
        this.runtime = j;
    }
}
