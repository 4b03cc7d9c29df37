/*
 * Handles the outcome of an asynchronous initialization for its owner. Both paths first call the
 * owner's access$100 with true. They then record a status under the MobileAds key, with the time
 * elapsed since the owner's start time truncated to int. Failure sets an exception on the owner's
 * init signal; success hands the result to a task on the background executor.
 */
package unnamed;

import javax.annotation.Nullable;

final class AdsInitCallback implements Callback {
    final MobileAdsInitializer owner;

    @Override
    public final void onFailure(Throwable th) {
        synchronized (this) {
            MobileAdsInitializer.access$100(owner, true);
            owner.putStatus("com.google.android.gms.ads.MobileAds", false, "Internal Error.", (int) (CrashReporter.getClock().elapsedTime() - owner.startTime));
            owner.initSignal.setException(new Exception());
        }
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
        // The result must be a String; any other type throws ClassCastException before the lock is
        // taken.
        String str = (String) obj;
        synchronized (this) {
            MobileAdsInitializer.access$100(owner, true);
            owner.putStatus("com.google.android.gms.ads.MobileAds", true, "", (int) (CrashReporter.getClock().elapsedTime() - owner.startTime));
            owner.backgroundExecutor.execute(new TaskRunnable(this, str));
        }
    }

    AdsInitCallback(MobileAdsInitializer mobileAdsInitializer) {
        this.owner = mobileAdsInitializer;
    }
}
