/*
 * Sends rewarded-callback calls across a Binder under the descriptor given to the base class:
 * onAdMetadata writes the ad info into a parcel from obtainParcel and sends it as transaction code
 * 4.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedCallbackProxy extends BinderProxy implements RewardedCallback {
  RewardedCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
  }

  @Override public final void onAdMetadata(
          AdInfo adInfo) {
    Parcel obtainAndWriteInterfaceToken = obtainParcel();
    ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, adInfo);
    transactVoid(4, obtainAndWriteInterfaceToken);
  }

}
