/*
 * Load callback that, when onLoaded receives an AdError, reports the error's details to the
 * RewardedCallback's onLoadFailure. A RemoteException from that call is logged with an empty
 * message rather than thrown.
 */
package unnamed;

import android.os.RemoteException;

final class ResultCallback13 implements MediationLoadCallback<ContextInitializer2, Object> {
    final RewardedCallback sink;
    final AdEventListener6 reporter;
    final RtbAdapterImpl context;

    ResultCallback13(RtbAdapterImpl rtbAdapterImpl, RewardedCallback rewardedCallback, AdEventListener6 adEventListener6) {
        this.context = rtbAdapterImpl;
        this.sink = rewardedCallback;
        this.reporter = adEventListener6;
    }

    @Override
    public final void onLoaded(AdError adError) {
        try {
            this.sink.onLoadFailure(adError.toDetails());
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }
}
