/*
 * Client-side Binder proxy for the remote IClientApi interface. Every method follows the same
 * path: obtain a Parcel, write the arguments in the fixed order the remote side expects, call
 * transactForReply with a method code, read one strong binder from the reply, turn it into a typed
 * interface, then recycle the reply. Each call that takes an int argument writes the constant
 * 213806000 in its place as the last field. Some methods convert the binder with a stub's
 * asInterface; the others repeat the same steps inline: null binder gives null, a same-process
 * object is used directly, and anything else is wrapped in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ClientApiProxy extends ProxyBase implements DynamiteLoaderV2 {


    /**
     * The descriptor is handed to ProxyBase and must match the name the remote service registers.
     */
    ClientApiProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    public final PlaybackControl getAdOverlayCreator(ObjectWrapper3 objectWrapper) {
        Parcel createDynamiteObject = obtainParcel();
        ParcelHelper.writeStrongInterface(createDynamiteObject, objectWrapper);
        // The variable now refers to the reply parcel, which is the one read and recycled below.
        createDynamiteObject = transactForReply(8, createDynamiteObject);
        PlaybackControl playbackControl = PlaybackControlStub.asInterface(createDynamiteObject.readStrongBinder());
        createDynamiteObject.recycle();
        return playbackControl;
    }

    @Override
    public final AdLoaderBuilder createAdLoaderBuilder(ObjectWrapper3 objectWrapper3, String str, ResultListener resultListener, int i) {
        AdLoaderBuilder adLoaderBuilder;
        Parcel createDynamiteObject = obtainParcel();
        ParcelHelper.writeStrongInterface(createDynamiteObject, objectWrapper3);
        createDynamiteObject.writeString(str);
        ParcelHelper.writeStrongInterface(createDynamiteObject, resultListener);
        createDynamiteObject.writeInt(213806000);
        createDynamiteObject = transactForReply(3, createDynamiteObject);
        IBinder readStrongBinder = createDynamiteObject.readStrongBinder();
        // A null binder means the remote side returned no builder, so null is passed back to the
        // caller.
        if (readStrongBinder == null) {
            adLoaderBuilder = null;
        } else {
            // queryLocalInterface finds an implementation living in this process, which is used
            // directly and skips the Binder transaction overhead.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
            if (queryLocalInterface instanceof AdLoaderBuilder) {
                adLoaderBuilder = (AdLoaderBuilder) queryLocalInterface;
            } else {
                // A binder from another process is wrapped so later calls go through transactions.
                adLoaderBuilder = new AdLoaderBuilderProxy(readStrongBinder);
            }
        }
        // Recycling happens only after the binder has been read, since a recycled parcel must not
        // be read again.
        createDynamiteObject.recycle();
        return adLoaderBuilder;
    }

    @Override
    public final AdManager createAdManager(ObjectWrapper3 objectWrapper3, AdSize adSize, String str, int i) {
        AdManager adManager;
        Parcel createDynamiteObject = obtainParcel();
        ParcelHelper.writeStrongInterface(createDynamiteObject, objectWrapper3);
        ParcelHelper.writeParcelable(createDynamiteObject, adSize);
        createDynamiteObject.writeString(str);
        createDynamiteObject.writeInt(213806000);
        createDynamiteObject = transactForReply(10, createDynamiteObject);
        IBinder readStrongBinder = createDynamiteObject.readStrongBinder();
        if (readStrongBinder == null) {
            adManager = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (queryLocalInterface instanceof AdManager) {
                adManager = (AdManager) queryLocalInterface;
            } else {
                adManager = new AdManagerProxy(readStrongBinder);
            }
        }
        createDynamiteObject.recycle();
        return adManager;
    }

    @Override
    public final OfflineUtilsResult createAdOverlay(ObjectWrapper3 objectWrapper3, ResultListener resultListener, int i) {
        Parcel createDynamiteObject = obtainParcel();
        ParcelHelper.writeStrongInterface(createDynamiteObject, objectWrapper3);
        ParcelHelper.writeStrongInterface(createDynamiteObject, resultListener);
        createDynamiteObject.writeInt(213806000);
        createDynamiteObject = transactForReply(15, createDynamiteObject);
        OfflineUtilsResult offlineUtilsResultStub = OfflineUtilsResultStub.asInterface(createDynamiteObject.readStrongBinder());
        createDynamiteObject.recycle();
        return offlineUtilsResultStub;
    }

    @Override
    public final MobileAdsInterface getMobileAdsSettingsManager(ObjectWrapper3 objectWrapper3, int i) {
        MobileAdsInterface mobileAdsInterface;
        Parcel createDynamiteObject = obtainParcel();
        ParcelHelper.writeStrongInterface(createDynamiteObject, objectWrapper3);
        createDynamiteObject.writeInt(213806000);
        createDynamiteObject = transactForReply(9, createDynamiteObject);
        IBinder readStrongBinder = createDynamiteObject.readStrongBinder();
        if (readStrongBinder == null) {
            mobileAdsInterface = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
            if (queryLocalInterface instanceof MobileAdsInterface) {
                mobileAdsInterface = (MobileAdsInterface) queryLocalInterface;
            } else {
                mobileAdsInterface = new MobileAdsSettingManagerProxy(readStrongBinder);
            }
        }
        createDynamiteObject.recycle();
        return mobileAdsInterface;
    }

    /**
     * The interstitial, banner and search variants share one argument layout and the IAdManager
     * descriptor. Only the transaction code differs: 2, 1 and 13.
     */
    @Override
    public final AdManager createInterstitialAdManager(ObjectWrapper3 objectWrapper3, AdSize adSize, String str, ResultListener resultListener, int i) {
        AdManager adManager;
        Parcel createDynamiteObject = obtainParcel();
        ParcelHelper.writeStrongInterface(createDynamiteObject, objectWrapper3);
        ParcelHelper.writeParcelable(createDynamiteObject, adSize);
        createDynamiteObject.writeString(str);
        // The listener follows the string here, whereas createAdManager has no listener and goes
        // straight to the int.
        ParcelHelper.writeStrongInterface(createDynamiteObject, resultListener);
        createDynamiteObject.writeInt(213806000);
        createDynamiteObject = transactForReply(2, createDynamiteObject);
        IBinder readStrongBinder = createDynamiteObject.readStrongBinder();
        if (readStrongBinder == null) {
            adManager = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (queryLocalInterface instanceof AdManager) {
                adManager = (AdManager) queryLocalInterface;
            } else {
                adManager = new AdManagerProxy(readStrongBinder);
            }
        }
        createDynamiteObject.recycle();
        return adManager;
    }

    @Override
    public final AdManager createBannerAdManager(ObjectWrapper3 objectWrapper3, AdSize adSize, String str, ResultListener resultListener, int i) {
        AdManager adManager;
        Parcel createDynamiteObject = obtainParcel();
        ParcelHelper.writeStrongInterface(createDynamiteObject, objectWrapper3);
        ParcelHelper.writeParcelable(createDynamiteObject, adSize);
        createDynamiteObject.writeString(str);
        ParcelHelper.writeStrongInterface(createDynamiteObject, resultListener);
        createDynamiteObject.writeInt(213806000);
        // Identical byte layout to the interstitial call, so only this code selects the banner
        // behaviour.
        createDynamiteObject = transactForReply(1, createDynamiteObject);
        IBinder readStrongBinder = createDynamiteObject.readStrongBinder();
        if (readStrongBinder == null) {
            adManager = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (queryLocalInterface instanceof AdManager) {
                adManager = (AdManager) queryLocalInterface;
            } else {
                adManager = new AdManagerProxy(readStrongBinder);
            }
        }
        createDynamiteObject.recycle();
        return adManager;
    }

    @Override
    public final AdManager createSearchAdManager(ObjectWrapper3 objectWrapper3, AdSize adSize, String str, ResultListener resultListener, int i) {
        AdManager adManager;
        Parcel createDynamiteObject = obtainParcel();
        ParcelHelper.writeStrongInterface(createDynamiteObject, objectWrapper3);
        ParcelHelper.writeParcelable(createDynamiteObject, adSize);
        createDynamiteObject.writeString(str);
        ParcelHelper.writeStrongInterface(createDynamiteObject, resultListener);
        createDynamiteObject.writeInt(213806000);
        // Only this code distinguishes the search request from the banner and interstitial ones.
        createDynamiteObject = transactForReply(13, createDynamiteObject);
        IBinder readStrongBinder = createDynamiteObject.readStrongBinder();
        if (readStrongBinder == null) {
            adManager = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (queryLocalInterface instanceof AdManager) {
                adManager = (AdManager) queryLocalInterface;
            } else {
                adManager = new AdManagerProxy(readStrongBinder);
            }
        }
        createDynamiteObject.recycle();
        return adManager;
    }

    @Override
    public final ContentUriService createRewardedVideoAdManager(ObjectWrapper3 objectWrapper, ResultListener resultListener, int i) {
        Parcel createDynamiteObject = obtainParcel();
        ParcelHelper.writeStrongInterface(createDynamiteObject, objectWrapper);
        ParcelHelper.writeStrongInterface(createDynamiteObject, resultListener);
        createDynamiteObject.writeInt(213806000);
        createDynamiteObject = transactForReply(14, createDynamiteObject);
        ContentUriService contentUriServiceStub = ContentUriServiceStub.asInterface(createDynamiteObject.readStrongBinder());
        createDynamiteObject.recycle();
        return contentUriServiceStub;
    }
}
