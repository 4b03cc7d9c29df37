/*
 * Binder stub for an ad client API in which each transaction code selects one factory method. The
 * method's arguments are unpacked from the incoming parcel, and the object it returns is written
 * back as a binder interface. Each handled branch writes the no-exception header before the
 * result, so the caller reads the status first and then the interface. Codes 4 and 7 consume their
 * argument and answer with a null interface. Codes outside 1 to 16 return false.
 */
package unnamed;

import android.os.Parcel;

public abstract class ClientApiStub extends BinderBase implements AdClientApiType {
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                // Arguments are read strictly in the order the caller wrote them: wrapped-object
                // binder, typed size info, string, adapter-loader binder, then an int. Swapping
                // two reads would misparse every later field.
                AdManagerApi bannerManager = createBannerAdManager(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()), ParcelHelper.createTypedObject(data, AdSizeInfo.CREATOR), data.readString(), AdapterLoaderBase.asInterface(data.readStrongBinder()), data.readInt());
                // The status header has to come before the interface so the receiving side can
                // check for an error before it reads the returned binder.
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, bannerManager);
                return true;
            case 2:
                // Same parcel layout as code 1, but sent to the interstitial factory.
                AdManagerApi interstitialManager = createInterstitialAdManager(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()), ParcelHelper.createTypedObject(data, AdSizeInfo.CREATOR), data.readString(), AdapterLoaderBase.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, interstitialManager);
                return true;
            case 3:
                // There is no size info here: the builder takes a wrapped object, a string, an
                // adapter loader and an int.
                AdLoaderBuilderApi builder = createAdLoaderBuilder(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()), data.readString(), AdapterLoaderBase.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, builder);
                return true;
            case 4:
                // The binder is read only to consume the argument; no factory is called and the
                // reply carries a null interface.
                ObjectWrapper3.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, null);
                return true;
            case 5:
                // Two wrapped objects are read back to back, and their read order decides which
                // factory parameter each one fills.
                RemoteCallbackService callbackService = createRemoteCallbackService(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()), ObjectWrapper3.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, callbackService);
                return true;
            case 6:
                RewardedAdApi rewardedAd = createRewardedAdApi(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()), AdapterLoaderBase.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, rewardedAd);
                return true;
            case 7:
                // Handled the same way as code 4: the argument is consumed and a null interface is
                // returned.
                ObjectWrapper3.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, null);
                return true;
            case 8:
                OverlayApi overlay = createAdOverlay(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, overlay);
                return true;
            case 9:
                // Takes just a wrapped object and an int; this parcel has no string or adapter
                // loader.
                MobileAdsInterface mobileAds = getMobileAdsInterface(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, mobileAds);
                return true;
            case 10:
                // Like code 1, but without an adapter-loader binder between the string and the
                // int.
                AdManagerApi simpleManager = createSimpleAdManager(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()), ParcelHelper.createTypedObject(data, AdSizeInfo.CREATOR), data.readString(), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, simpleManager);
                return true;
            case 11:
                // Three wrapped objects in a row, passed to the factory in the order they were
                // read.
                NativeAdViewDelegate viewDelegate = createNativeAdViewDelegate(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()), ObjectWrapper3.Stub.asInterface(data.readStrongBinder()), ObjectWrapper3.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, viewDelegate);
                return true;
            case 12:
                RewardedAdLoaderApi rewardedLoader = createRewardedAdLoader(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()), data.readString(), AdapterLoaderBase.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, rewardedLoader);
                return true;
            case 13:
                // Same layout as codes 1 and 2, sent to the full-screen factory.
                AdManagerApi fullScreenManager = createFullScreenAdManager(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()), ParcelHelper.createTypedObject(data, AdSizeInfo.CREATOR), data.readString(), AdapterLoaderBase.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, fullScreenManager);
                return true;
            case 14:
                // Codes 14 and 15 share one layout: wrapped object, adapter loader, then int.
                ContentUriService contentUriService = createContentUriService(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()), AdapterLoaderBase.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, contentUriService);
                return true;
            case 15:
                OfflineUtilsResult offlineUtils = createOfflineUtils(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()), AdapterLoaderBase.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, offlineUtils);
                return true;
            case 16:
                // The only code with a trailing callback binder, which is read after the int and
                // passed as the last factory argument.
                AdsManagerApi adsManager = createAdsManager(ObjectWrapper3.Stub.asInterface(data.readStrongBinder()), AdapterLoaderBase.asInterface(data.readStrongBinder()), data.readInt(), AdCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adsManager);
                return true;
            // Returning false reports the code as unhandled and leaves the reply untouched.
            default:
                return false;
        }
    }
}
