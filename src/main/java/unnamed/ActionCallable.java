/*
 * Calling this invokes signalInitialized on the MobileAdsInitializer it was built with, then
 * returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ActionCallable implements Callable {
    private final MobileAdsInitializer target;

    @Override
    public Object call() {
        target.signalInitialized();
        return null;
    }

    ActionCallable(MobileAdsInitializer src) {
        target = src;
    }
}
