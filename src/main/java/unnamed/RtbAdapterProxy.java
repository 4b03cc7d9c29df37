/*
 * Client-side Binder proxy that turns each adapter call into a transaction on the IBinder given to
 * the constructor, tagged with the interface descriptor passed to ProxyBase. Every method gets a
 * data parcel from obtainParcel, writes its arguments in a fixed order and sends it under a
 * numeric transaction code. Calls that return a value use transactForReply, read the value, then
 * recycle the reply. The load calls, initialize and setRequestId use transactVoid and read nothing
 * back. Each code and argument order must match what the remote side reads, so reordering writes
 * or changing a code breaks that call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class RtbAdapterProxy extends ProxyBase implements RtbAdapterWrapper {
    RtbAdapterProxy(IBinder iBinder) {
        // The descriptor string must match the remote stub's descriptor exactly, or the
        // transactions are not matched to the intended interface.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    public final VersionInfoParcel getBiddingSignals() {
        Parcel reply = transactForReply(2, obtainParcel());
        // The value is read through the type's CREATOR before the reply is recycled, because a
        // recycled parcel must not be read again.
        VersionInfoParcel versionInfo = ParcelHelper.readParcelable(reply, VersionInfoParcel.CREATOR);
        reply.recycle();
        return versionInfo;
    }

    public final MediaControl getAdapter() {
        Parcel reply = transactForReply(5, obtainParcel());
        // The reply carries a strong binder, which VideoControllerStub.asInterface wraps into a
        // MediaControl.
        MediaControl asInterface = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final VersionInfoParcel getVersionInfo() {
        Parcel reply = transactForReply(3, obtainParcel());
        VersionInfoParcel versionInfo = ParcelHelper.readParcelable(reply, VersionInfoParcel.CREATOR);
        reply.recycle();
        return versionInfo;
    }

    /**
     * Layout: two strings, the request parcelable, then three interface references. Most load
     * calls below share this layout and differ in the transaction code and in any trailing
     * argument.
     */
    public final void loadBannerAd(String str, String str2, RequestParcel request, ObjectWrapper3 objectWrapper3, RemoteCallback2 remoteCallback2, AdEventListener6 adEventListener6) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, objectWrapper3);
        ParcelHelper.writeInterface(data, remoteCallback2);
        ParcelHelper.writeInterface(data, adEventListener6);
        transactVoid(14, data);
    }

    public final boolean isInitialized(ObjectWrapper3 objectWrapper3) {
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, objectWrapper3);
        Parcel reply = transactForReply(17, data);
        // The boolean is decoded by ParcelHelper.readBoolean before the reply is recycled.
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }

    public final void loadInterstitialAd(String str, String str2, RequestParcel request, ObjectWrapper3 objectWrapper3, RewardedCallback callback, AdEventListener6 adEventListener6) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, objectWrapper3);
        ParcelHelper.writeInterface(data, callback);
        ParcelHelper.writeInterface(data, adEventListener6);
        transactVoid(16, data);
    }

    /**
     * Uses the banner layout with adSize appended last. loadRewardedInterstitialAd writes the
     * identical layout, so only the transaction code tells the two apart.
     */
    public final void loadRewardedAd(String str, String str2, RequestParcel request, ObjectWrapper3 objectWrapper3, ClientCallback callback, AdEventListener6 adEventListener6, AdSize adSize) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, objectWrapper3);
        ParcelHelper.writeInterface(data, callback);
        ParcelHelper.writeInterface(data, adEventListener6);
        ParcelHelper.writeParcelable(data, adSize);
        transactVoid(21, data);
    }

    public final void loadRewardedInterstitialAd(String str, String str2, RequestParcel request, ObjectWrapper3 objectWrapper3, ClientCallback callback, AdEventListener6 adEventListener6, AdSize adSize) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, objectWrapper3);
        ParcelHelper.writeInterface(data, callback);
        ParcelHelper.writeInterface(data, adEventListener6);
        ParcelHelper.writeParcelable(data, adSize);
        transactVoid(13, data);
    }

    public final void loadNativeAd(String str, String str2, RequestParcel request, ObjectWrapper3 objectWrapper3, RewardedCallback callback, AdEventListener6 adEventListener6) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, objectWrapper3);
        ParcelHelper.writeInterface(data, callback);
        ParcelHelper.writeInterface(data, adEventListener6);
        transactVoid(20, data);
    }

    /**
     * The order differs from the load calls: the interface comes first, then the string, the two
     * bundles, adSize and the callback.
     */
    public final void initialize(ObjectWrapper3 objectWrapper3, String str, Bundle bundle, Bundle bundle2, AdSize adSize, ResponseCallback callback) {
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, objectWrapper3);
        data.writeString(str);
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, bundle2);
        ParcelHelper.writeParcelable(data, adSize);
        ParcelHelper.writeInterface(data, callback);
        transactVoid(1, data);
    }

    public final void loadAppOpenAd(String str, String str2, RequestParcel request, ObjectWrapper3 objectWrapper3, AppOpenCallback callback, AdEventListener6 adEventListener6) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, objectWrapper3);
        ParcelHelper.writeInterface(data, callback);
        ParcelHelper.writeInterface(data, adEventListener6);
        transactVoid(18, data);
    }

    /**
     * Appends AdOptions, not AdSize, after the three interface references.
     */
    public final void loadAdWithExtras(String str, String str2, RequestParcel request, ObjectWrapper3 objectWrapper3, AppOpenCallback callback, AdEventListener6 adEventListener6, AdOptions adOptions) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, objectWrapper3);
        ParcelHelper.writeInterface(data, callback);
        ParcelHelper.writeInterface(data, adEventListener6);
        ParcelHelper.writeParcelable(data, adOptions);
        transactVoid(22, data);
    }

    public final void setRequestId(String str) {
        Parcel data = obtainParcel();
        data.writeString(str);
        transactVoid(19, data);
    }

    /**
     * Same shape as isInitialized, but sent under a different transaction code.
     */
    public final boolean canShowAd(ObjectWrapper3 objectWrapper3) {
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, objectWrapper3);
        Parcel reply = transactForReply(15, data);
        boolean readBoolean = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return readBoolean;
    }
}
