/*
 * Server side of a binder interface for a native ad. onTransactDispatch maps each transaction code
 * to one abstract accessor or action. It reads any argument from the incoming parcel, writes the
 * no-exception header to the reply and then writes the result. Strings, lists, doubles, booleans,
 * bundles and interface objects each use the matching writer, and actions with no result write
 * only the header. Subclasses supply the behavior, while this class only handles marshalling.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class UnifiedNativeAdStub extends BinderBase implements v13 {
    /**
     * The descriptor passed up names the interface this binder answers for, and the calling proxy
     * must use the same string.
     */
    public UnifiedNativeAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    @Override
    protected final boolean onTransactDispatch(int code, Parcel data, Parcel reply, int flags) {
        double starRating;
        boolean isCustomMuteThisAd;
        UnconfirmedClickListener clickListener;
        boolean overrideClickHandling;
        boolean isCustomClickGestureEnabled;
        switch (code) {
            case 2:
                String headline = getHeadline();
                // The header goes before the payload, so the reading side must consume it first,
                // in the same order.
                reply.writeNoException();
                reply.writeString(headline);
                return true;
            case 3:
                List images = getImages();
                reply.writeNoException();
                // writeList serializes each element, and the reader must read a list at the same
                // position.
                reply.writeList(images);
                return true;
            case 4:
                String body = getBody();
                reply.writeNoException();
                reply.writeString(body);
                return true;
            case 5:
                AttributionItem icon = getIcon();
                reply.writeNoException();
                // Interface results travel as binders through ParcelHelper.
                ParcelHelper.writeStrongInterface(reply, icon);
                return true;
            case 6:
                String callToAction = getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                return true;
            case 7:
                String advertiser = getAdvertiser();
                reply.writeNoException();
                reply.writeString(advertiser);
                return true;
            case 8:
                starRating = getStarRating();
                reply.writeNoException();
                reply.writeDouble(starRating);
                return true;
            case 9:
                String store = getStore();
                reply.writeNoException();
                reply.writeString(store);
                return true;
            case 10:
                String price = getPrice();
                reply.writeNoException();
                reply.writeString(price);
                return true;
            case 11:
                MediaControl mediaControl = getMediaControl();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, mediaControl);
                return true;
            case 12:
                String mediationAdapterClassName = getMediationAdapterClassName();
                reply.writeNoException();
                reply.writeString(mediationAdapterClassName);
                return true;
            case 13:
                // Code 13 runs destroy and replies with the header only.
                destroy();
                reply.writeNoException();
                return true;
            case 14:
                AttributionInfo adChoicesInfo = getAdChoicesInfo();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adChoicesInfo);
                return true;
            case 15:
                // Codes 15 to 17 read a Bundle argument through ParcelHelper before calling the
                // handler method.
                recordImpression(ParcelHelper.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 16:
                overrideClickHandling = overrideClickHandling(ParcelHelper.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                // Booleans go through ParcelHelper, so the reader needs the matching helper to
                // decode them.
                ParcelHelper.writeBoolean(reply, overrideClickHandling);
                return true;
            case 17:
                reportTouchEvent(ParcelHelper.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 18:
                ObjectWrapper3 mediaViewWrapper = getMediaViewWrapper();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, mediaViewWrapper);
                return true;
            case 19:
                ObjectWrapper3 adChoicesViewWrapper = getAdChoicesViewWrapper();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adChoicesViewWrapper);
                return true;
            case 20:
                Bundle adExtras = getAdExtras();
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, adExtras);
                return true;
            case 21:
                IBinder readStrongBinder = data.readStrongBinder();
                // A null binder is passed on as a null listener.
                if (readStrongBinder == null) {
                    clickListener = null;
                } else {
                    // For a binder in this process, queryLocalInterface returns the object itself,
                    // which is used directly. Otherwise calls go through a proxy over the binder.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
                    if (queryLocalInterface instanceof UnconfirmedClickListener) {
                        clickListener = (UnconfirmedClickListener) queryLocalInterface;
                    } else {
                        clickListener = new UnconfirmedClickListenerProxy(readStrongBinder);
                    }
                }
                setUnconfirmedClickListener(clickListener);
                reply.writeNoException();
                return true;
            case 22:
                cancelUnconfirmedClick();
                reply.writeNoException();
                return true;
            case 23:
                // Code 23 returns the available assets the same way code 3 returns images.
                List availableAssets = getAvailableAssets();
                reply.writeNoException();
                reply.writeList(availableAssets);
                return true;
            case 24:
                isCustomClickGestureEnabled = isCustomClickGestureEnabled();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, isCustomClickGestureEnabled);
                return true;
            case 25:
                // Codes 25, 26 and 32 convert the incoming binder with the matching stub's
                // asInterface rather than the inline lookup used for code 21.
                setMuteThisAdReasonCallback(MuteThisAdReasonStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 26:
                setAdClickListener(AdClickListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 27:
                // Codes 27 and 28 take no arguments and reply with the header only.
                startRendering();
                reply.writeNoException();
                return true;
            case 28:
                stopRendering();
                reply.writeNoException();
                return true;
            case 29:
                sz2 videoController = getVideoController();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, videoController);
                return true;
            case 30:
                isCustomMuteThisAd = isCustomMuteThisAd();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, isCustomMuteThisAd);
                return true;
            case 31:
                AdInfo2 adInfo2 = getAdInfo();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adInfo2);
                return true;
            case 32:
                setAdLoadListener(AdLoadListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            default:
                // Unhandled codes write nothing to the reply.
                return false;
        }
    }
}
