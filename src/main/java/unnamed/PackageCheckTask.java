/*
 * Runs one attempt to load information for the app's own package and version code. It first sleeps
 * for attempt seconds, then stores the result, or null on any failure, in the owner. If the result
 * fails its checks, it asks the owner to schedule the next attempt.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

final class PackageCheckTask implements Runnable {
    final OwnerRef owner;
    final int attempt;

    @Override
    public final void run() {
        OwnerRef ref = this.owner;
        int delay = this.attempt;

        // Attempt 0 runs at once. An interrupt only cuts the wait short, and the load still runs.
        if (delay > 0) {
            try {
                Thread.sleep(delay * 1000);
            } catch (InterruptedException ignored) {
            }
        }

        com.google.android.gms.internal.ads.n3 packageAdInfo;
        try {
            PackageInfo packageInfo = ref.context.getPackageManager().getPackageInfo(ref.context.getPackageName(), 0);
            Context context = ref.context;
            packageAdInfo = AdInfoLoader.load(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
        } catch (Throwable t) {
            packageAdInfo = null;
        }

        this.owner.adInfo = packageAdInfo;

        // Only attempts below 4 can reschedule, so a chain started at 0 runs at most five times.
        // For example, attempt 3 sleeps 3 seconds and on failure schedules attempt 4, which sleeps
        // 4 seconds and then stops.
        boolean shouldRescheduleFlag = this.attempt < 4;
        if (shouldRescheduleFlag) {
            // The result passes only if it is non-null, three boolean checks hold, its string
            // differs from the fixed string, and its nested long is not -2.
            if (packageAdInfo != null && packageAdInfo.OooooOo() &&
                    !packageAdInfo.o00oO0O().equals("0000000000000000000000000000000000000000000000000000000000000000") &&
                    packageAdInfo.o0ooOoO() &&
                    packageAdInfo.o0OOO0o().OooOoo() &&
                    packageAdInfo.o0OOO0o().OooOooO() != -2L) {
                // no reschedule
            } else {
                this.owner.scheduleCheck(this.attempt + 1, true);
            }
        }
    }

    PackageCheckTask(OwnerRef owner, int attempt, boolean flag) {
        this.owner = owner;
        this.attempt = attempt;
    }
}
