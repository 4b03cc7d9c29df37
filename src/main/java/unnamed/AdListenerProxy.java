/*
 * Turns listener callbacks into binder transactions on the wrapped IBinder. Most methods take a
 * parcel from obtainParcel, write their arguments in a fixed order and pass it to sendTransaction
 * with a code of their own. The receiving side tells callbacks apart by that code alone and reads
 * arguments back in write order, so the codes and the write order here must match what it expects.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy for the mediation adapter listener; each callback is sent as a
 * transaction with its own code.
 */
public final class AdListenerProxy extends
        BinderProxy
        implements AdListenerInterface {

    /**
     * Passes the binder and a fixed interface descriptor to the superclass; this class keeps no
     * state of its own.
     */
    AdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public final void onAdLoaded() {
        // Callbacks without arguments send an empty parcel, so only the code separates them;
        // reusing a code would make the receiver treat two callbacks as one.
        int code = (int) 1;
        Parcel data = obtainParcel();
        sendTransaction(code, data);
    }

    @Override
    public final void onAdFailedToLoad() {
        int code = (int) 2;
        Parcel data = obtainParcel();
        sendTransaction(code, data);
    }

    @Override
    public final void onAdOpened() {
        int code = (int) 4;
        Parcel data = obtainParcel();
        sendTransaction(code, data);
    }

    @Override
    public final void onAdClicked() {
        int code = (int) 5;
        Parcel data = obtainParcel();
        sendTransaction(code, data);
    }

    @Override
    public final void onAdClosed() {
        int code = (int) 6;
        Parcel data = obtainParcel();
        sendTransaction(code, data);
    }

    @Override
    public final void onAdLeftApplication() {
        // Codes do not follow method order: this one is 15 while onVideoPlay below uses 11, so
        // check each method's code rather than inferring it from position.
        int code = (int) 15;
        Parcel data = obtainParcel();
        sendTransaction(code, data);
    }

    @Override
    public final void onVideoPlay() {
        int code = (int) 11;
        Parcel data = obtainParcel();
        sendTransaction(code, data);
    }

    @Override
    public final void onAdMuted() {
        int code = (int) 13;
        Parcel data = obtainParcel();
        sendTransaction(code, data);
    }

    @Override
    public final void onAdDismissed() {
        int code = (int) 20;
        Parcel data = obtainParcel();
        sendTransaction(code, data);
    }

    @Override
    public final void onAdFailed(int errorCode) {
        Parcel data = obtainParcel();
        // The copy into size changes nothing; the value written is errorCode as given.
        int size = errorCode;
        data.writeInt(size);
        // This sends a single int under code 3, so the receiver must read exactly one int.
        sendTransaction(3, data);
    }

    @Override
    public final void onReward(RewardItem rewardItem, String content) {
        RewardItem param1 = rewardItem;

        Parcel data = obtainParcel();
        // The reward item is written first as a strong interface reference and the string second;
        // the receiver reads them in this same order.
        ParcelHelper.writeStrongInterface(data, param1);
        data.writeString(content);

        sendTransaction(10, data);
    }

    @Override
    public final void onAdImpression() {
        int code = 8;
        Parcel data = obtainParcel();
        sendTransaction(code, data);
    }

    @Override
    public final void onAdMetadataChanged() {
        int code = 18;
        Parcel data = obtainParcel();
        sendTransaction(code, data);
    }

    @Override
    public final void onAdFailedToShowWithError(AdError3 error) {
        Parcel data = obtainParcel();
        // The show-failure variant uses code 24 and the load-failure variant below uses 23, with
        // identical parcelable payloads.
        ParcelHelper.writeParcelable(data, error);
        sendTransaction(24, data);
    }

    @Override
    public final void onAdFailedWithError(AdError3 error) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, error);
        sendTransaction(23, data);
    }

    @Override
    public final void onCallback(RemoteCallback callback) {
        Parcel data = obtainParcel();
        // The callback is written as a strong interface reference rather than as data.
        ParcelHelper.writeStrongInterface(data, callback);
        sendTransaction(16, data);
    }

    @Override
    public final void onEvent(String name, String value) {
        Parcel data = obtainParcel();
        // Name goes before value; since both are strings, swapping these writes would silently
        // swap them on the receiving side.
        data.writeString(name);
        data.writeString(value);
        sendTransaction(9, data);
    }

    @Override
    public final void onMessage(String message) {
        Parcel data = obtainParcel();
        data.writeString(message);
        sendTransaction(21, data);
    }

    @Override
    public final void onAdFailedWithMessage(int errorCode, String message) {
        Parcel data = obtainParcel();
        // This writes an int and then a string under code 22, unlike onAdFailed, which sends only
        // the int under code 3.
        data.writeInt(errorCode);
        data.writeString(message);
        sendTransaction(22, data);
    }

    @Override
    public final void onRemoteObject(RemoteObject remoteObject) {
        throw null;
    }

    @Override
    public final void onStatus(int status) {
        throw null;
    }
}
