/*
 * Adapts one wrapped ad adapter object to the AdapterWrapper calls, choosing each code path by
 * runtime type checks on that object: the MediationBannerAdapter, MediationInterstitialAdapter and
 * MediationNativeAdapter interfaces, LegacyAdapter, CustomEventAdapterInterface and a few optional
 * capability interfaces. The request methods share one path. A server parameter JSON string
 * becomes a Bundle in createServerParameters, RequestParcel fields are copied into a request
 * object, and the caller's listener is wrapped before the adapter's load method is called. When
 * the adapter lacks the type an operation needs, most methods log a "Class mismatch" warning and
 * throw RemoteException, while a few return an empty Bundle or null, or do nothing. For
 * LegacyAdapter, initialize stores the context and load callback that requestRewardedAd,
 * isInitialized and showRewardedAd later read, so it has to run first.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.internal.ads.zzcoh;
import com.google.android.gms.internal.ads.zzcoi;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the adapter as a plain Object, so every method re-checks its type with instanceof before
 * casting. The constructors take a CustomEventAdapterInterface or a LegacyAdapter, but the checks
 * also test interfaces such as MediationBannerAdapter, which the same object may implement as
 * well.
 */
public final class MediationAdapterWrapper extends AdapterWrapper {
    /**
     * Package-visible and final. It is set once by a constructor and never replaced, so the type
     * branch a method takes is the same on every call.
     */
    final Object adapter;
    /**
     * Passed into the two string slots of every LegacyAdapter request parameter object built here.
     */
    private final String emptyString;
    /**
     * Context handle saved by initialize. requestRewardedAd and showRewardedAd use it instead of
     * taking a context from the caller, and it is null until initialize has run.
     */
    private ObjectWrapper3 contextWrapper;
    /**
     * Load callback saved by initialize. isInitialized reports whether it is non-null, and
     * requestRewardedAd hands it to the rewarded load listener.
     */
    private LoadCallback loadedCallback;
    /**
     * Read only by getAdCallbackWrapper, which returns null while this field is unset.
     */
    private MediationAdCallback adCallback;
    /**
     * Returned, wrapped, by getBannerView when the adapter is a LegacyAdapter.
     */
    private View bannerView;
    /**
     * Shown by showInterstitialAd for a LegacyAdapter. While it is null, that call logs an error
     * and throws RemoteException.
     */
    private MediationInterstitialAd interstitialAd;
    /**
     * Read by both rewarded show methods, which call its initialize with a Context. While it is
     * null, they throw RemoteException.
     */
    private ContextInitializer2 rewardedAd;
    /**
     * Set by requestNativeAd on the MediationNativeAdapter path so that getNativeAd and
     * getMediatedNativeAd can later read what this listener received.
     */
    private AdListenerWrapper nativeAdListener;
    /**
     * Native ad handle that getNativeAd returns on the LegacyAdapter path. While it is null, that
     * call returns null.
     */
    private NativeAdHandle nativeAd;

    public MediationAdapterWrapper(CustomEventAdapterInterface customEventAdapterInterface) {
        this.emptyString = "";
        this.adapter = customEventAdapterInterface;
    }

    public MediationAdapterWrapper(LegacyAdapter legacyAdapter) {
        this.emptyString = "";
        this.adapter = legacyAdapter;
    }

    /**
     * Turns the server parameter JSON text into a Bundle of string values, one entry per top-level
     * key, then adds AdMob-only extras and removes the content rating key. For example,
     * '{"id":"7","max_ad_content_rating":"G"}' yields a Bundle holding only id="7", and the "G"
     * reaches the adapter through getMaxAdContentRating instead. A null str gives an empty Bundle.
     * Any failure, including malformed JSON, is logged and rethrown as RemoteException, which
     * aborts the calling request.
     */
    private final Bundle createServerParameters(String str, RequestParcel requestParcel, String str2) throws RemoteException {
        // String.valueOf turns a null str into "null", so a null input also takes the concat
        // branch and logs "Server parameters: null".
        Logger2.debug(String.valueOf(str).length() != 0 ? "Server parameters: ".concat(String.valueOf(str)) : new String("Server parameters: "));
        try {
            // Starts as an empty Bundle so that a null str still produces a Bundle for the AdMob
            // keys added below.
            Bundle bundle = new Bundle();
            if (str != null) {
                JSONObject jSONObject = new JSONObject(str);
                bundle = new Bundle();
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // getString reads every value as text, so numbers and booleans are stored in
                    // their string form.
                    bundle.putString(next, jSONObject.getString(next));
                }
            }
            // Only the AdMob adapter gets these extras. One is the raw ad JSON in str2, which is
            // null when the request arrives through a Default method. The other, when a request is
            // present, is the request's interstitialFlags value stored under the
            // tagForChildDirectedTreatment key.
            if (this.adapter instanceof AdMobAdapter) {
                bundle.putString("adJson", str2);
                if (requestParcel != null) {
                    bundle.putInt("tagForChildDirectedTreatment", requestParcel.interstitialFlags);
                }
            }
            // The content rating is passed on separately, see getMaxAdContentRating.
            bundle.remove("max_ad_content_rating");
            return bundle;
        } catch (Throwable th2) {
            // Every Throwable lands here, not only JSONException. The cause is only logged,
            // because the thrown RemoteException carries no message.
            Logger2.errorWithCause("", th2);
            throw new RemoteException();
        }
    }

    /**
     * Returns the caller's extras stored in pluginExtras under the adapter's runtime class name.
     * It returns a new empty Bundle when pluginExtras is null or has no entry for that name, so
     * LegacyAdapter requests never receive null. For an adapter of class a.b.C, pluginExtras
     * {"a.b.C": {k=v}} gives {k=v}. The Mediation*Adapter paths do the same lookup inline but pass
     * null where this returns an empty Bundle.
     */
    private final Bundle getMediationExtras(RequestParcel requestParcel) {
        Bundle bundle = requestParcel.pluginExtras;
        return (bundle == null || bundle.getBundle(this.adapter.getClass().getName()) == null) ? new Bundle() : bundle.getBundle(this.adapter.getClass().getName());
    }

    /**
     * Returns true when the request's manualImpressionsEnabled flag is set. Otherwise the answer
     * comes from AdsUtils.isGenericDevice, after a call to AppHolder.getHelper whose result is
     * discarded.
     */
    private static final boolean isTestDevice(RequestParcel requestParcel) {
        if (requestParcel.manualImpressionsEnabled) {
            return true;
        }
        AppHolder.getHelper();
        return AdsUtils.isGenericDevice();
    }

    /**
     * Picks the content rating passed to adapters. A max_ad_content_rating value in the server
     * JSON wins. Any JSONException, such as from a missing key or malformed text, falls back to
     * the request's contentKeyword. For '{"max_ad_content_rating":"T"}' the result is "T"; for
     * '{}' it is contentKeyword.
     */
    private static final String getMaxAdContentRating(String str, RequestParcel requestParcel) {
        String string = requestParcel.contentKeyword;
        try {
            string = new JSONObject(str).getString("max_ad_content_rating");
            return string;
        } catch (JSONException unused) {
            return string;
        }
    }

    /**
     * Returns false whatever type the adapter has.
     */
    @Override
    public final boolean isBannerAvailable() {
        return false;
    }

    /**
     * Mediation banner adapters supply their own view, which is wrapped anew on each call. A
     * LegacyAdapter answers with the stored bannerView, which is null until set. Any other adapter
     * type logs a mismatch and throws.
     */
    @Override
    public final ObjectWrapper3 getBannerView() throws RemoteException {
        Object obj = this.adapter;
        if (obj instanceof MediationBannerAdapter) {
            try {
                return ObjectWrapper.wrap(((MediationBannerAdapter) obj).getBannerView());
            } catch (Throwable th2) {
                Logger2.errorWithCause("", th2);
                throw new RemoteException();
            }
        } else if (!(obj instanceof LegacyAdapter)) {
            String canonicalName = MediationBannerAdapter.class.getCanonicalName();
            String canonicalName2 = LegacyAdapter.class.getCanonicalName();
            String canonicalName3 = this.adapter.getClass().getCanonicalName();
            // The capacity is only a size hint. The 26 covers the 4 characters of " or " plus the
            // 22 of " #009 Class mismatch: ", giving for example "A or B #009 Class mismatch: C".
            String sb = new StringBuilder(String.valueOf(canonicalName).length() + 26 + String.valueOf(canonicalName2).length() + String.valueOf(canonicalName3).length()).append(canonicalName).append(" or ").append(canonicalName2).append(" #009 Class mismatch: ").append(canonicalName3).toString();
            Logger2.warn(sb);
            throw new RemoteException();
        } else {
            return ObjectWrapper.wrap(this.bannerView);
        }
    }

    /**
     * Accepts only a LegacyAdapter. It saves the context and callback for the rewarded flow, then
     * reports success at once by passing the wrapped adapter to onLoaded. The request and string
     * arguments are not used. Any other adapter type logs a mismatch and throws RemoteException.
     */
    @Override
    public final void initialize(ObjectWrapper3 objectWrapper3, RequestParcel requestParcel, String str, LoadCallback loadCallback, String str2) throws RemoteException {
        Object obj = this.adapter;
        if (obj instanceof LegacyAdapter) {
            Object obj2 = this.adapter;
            // Both fields are set before onLoaded runs, so a call back into isInitialized or
            // requestRewardedAd from inside onLoaded already sees them.
            this.contextWrapper = objectWrapper3;
            this.loadedCallback = loadCallback;
            loadCallback.onLoaded(ObjectWrapper.wrap(obj2));
            return;
        }
        String canonicalName = LegacyAdapter.class.getCanonicalName();
        String canonicalName2 = this.adapter.getClass().getCanonicalName();
        // 22 is the length of " #009 Class mismatch: ", the only fixed text in this single-type
        // message.
        String sb = new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString();
        Logger2.warn(sb);
        throw new RemoteException();
    }

    /**
     * Loads a banner through whichever adapter family the wrapped object belongs to. The size is
     * converted first: a landscape AdSize becomes ConfigFactory.createFixed(width, height), and
     * any other becomes ConfigFactory.create(width, height, name). MediationBannerAdapter is
     * checked before LegacyAdapter, so an object implementing both takes the Mediation path.
     */
    @Override
    public final void requestBannerAd(ObjectWrapper3 objectWrapper3, AdSize adSize, RequestParcel requestParcel, String str, String str2, AdListenerInterface adListenerInterface) throws RemoteException {
        AdSizeConfig create;
        if ((this.adapter instanceof MediationBannerAdapter) || (this.adapter instanceof LegacyAdapter)) {
            Logger2.debug("Requesting banner ad from adapter.");
            if (adSize.isLandscape) {
                create = ConfigFactory.createFixed(adSize.width, adSize.height);
            } else {
                create = ConfigFactory.create(adSize.width, adSize.height, adSize.name);
            }
            Object obj = this.adapter;
            if (obj instanceof MediationBannerAdapter) {
                try {
                    MediationBannerAdapter mediationBannerAdapter = (MediationBannerAdapter) obj;
                    List<String> list = requestParcel.testDeviceIds;
                    // Copies the test device list into a set, which collapses duplicates. A null
                    // list stays null rather than becoming an empty set.
                    HashSet hashSet = list != null ? new HashSet(list) : null;
                    // A requestTime of -1 means no date is passed. Any other value is read by
                    // java.util.Date as epoch milliseconds.
                    long j10 = requestParcel.requestTime;
                    // Server parameters are parsed while the arguments are built, so malformed
                    // JSON fails before the adapter is reached. The catch turns that failure into
                    // RemoteException, just like an exception thrown inside the adapter. The
                    // extras come straight from pluginExtras keyed by class name and may be null.
                    mediationBannerAdapter.requestBannerAd((Context) ObjectWrapper.unwrap(objectWrapper3), new AdListenerWrapper(adListenerInterface), createServerParameters(str, requestParcel, str2), create, new MediationAdRequest((j10 == -1 ? null : new Date(j10)), requestParcel.contentFlags, hashSet, requestParcel.location, isTestDevice(requestParcel), requestParcel.interstitialFlags, requestParcel.childDirected, requestParcel.maxAdsPerRequest, getMaxAdContentRating(str, requestParcel)), requestParcel.pluginExtras != null ? requestParcel.pluginExtras.getBundle(mediationBannerAdapter.getClass().getName()) : null);
                    return;
                } catch (Throwable th2) {
                    Logger2.errorWithCause("", th2);
                    throw new RemoteException();
                }
            } else if (obj instanceof LegacyAdapter) {
                try {
                    LegacyAdapter legacyAdapter = (LegacyAdapter) obj;
                    // The listener wrapper receives this wrapper as well as the caller's listener.
                    // The request gets getMediationExtras, which never returns null.
                    legacyAdapter.loadBannerAd(new AdRequestParams2((Context) ObjectWrapper.unwrap(objectWrapper3), this.emptyString, createServerParameters(str, requestParcel, str2), getMediationExtras(requestParcel), isTestDevice(requestParcel), requestParcel.location, requestParcel.interstitialFlags, requestParcel.maxAdsPerRequest, getMaxAdContentRating(str, requestParcel), create, this.emptyString), new BannerListenerWrapper(this, adListenerInterface));
                    return;
                } catch (Throwable th3) {
                    Logger2.errorWithCause("", th3);
                    throw new RemoteException();
                }
            } else {
                return;
            }
        }
        // Reached only when the adapter is neither banner type.
        String canonicalName2 = MediationBannerAdapter.class.getCanonicalName();
        String canonicalName3 = LegacyAdapter.class.getCanonicalName();
        String canonicalName4 = this.adapter.getClass().getCanonicalName();
        String sb = new StringBuilder(String.valueOf(canonicalName2).length() + 26 + String.valueOf(canonicalName3).length() + String.valueOf(canonicalName4).length()).append(canonicalName2).append(" or ").append(canonicalName3).append(" #009 Class mismatch: ").append(canonicalName4).toString();
        Logger2.warn(sb);
        throw new RemoteException();
    }

    /**
     * Same as requestBannerAd with no ad JSON, so an AdMob adapter gets its adJson entry set to
     * null.
     */
    @Override
    public final void requestBannerAdDefault(ObjectWrapper3 objectWrapper3, AdSize adSize, RequestParcel requestParcel, String str, AdListenerInterface adListenerInterface) throws RemoteException {
        requestBannerAd(objectWrapper3, adSize, requestParcel, str, null, adListenerInterface);
    }

    /**
     * Interscroller loads exist only on LegacyAdapter. The size always goes through
     * ConfigFactory.createFlexible, which ignores isLandscape and name. Unlike the banner path,
     * only Exception is caught, so an Error thrown by the adapter propagates unchanged. The
     * listener wrapper also receives the adapter itself.
     */
    @Override
    public final void requestInterscrollerAd(ObjectWrapper3 objectWrapper3, AdSize adSize, RequestParcel requestParcel, String str, String str2, AdListenerInterface adListenerInterface) throws RemoteException {
        Object obj = this.adapter;
        if (!(obj instanceof LegacyAdapter)) {
            String canonicalName = LegacyAdapter.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            String sb = new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString();
            Logger2.warn(sb);
            throw new RemoteException();
        }
        Logger2.debug("Requesting interscroller ad from adapter.");
        try {
            LegacyAdapter legacyAdapter = (LegacyAdapter) obj;
            legacyAdapter.loadInterscrollerAd(new AdRequestParams2((Context) ObjectWrapper.unwrap(objectWrapper3), this.emptyString, createServerParameters(str, requestParcel, str2), getMediationExtras(requestParcel), isTestDevice(requestParcel), requestParcel.location, requestParcel.interstitialFlags, requestParcel.maxAdsPerRequest, getMaxAdContentRating(str, requestParcel), ConfigFactory.createFlexible(adSize.width, adSize.height), this.emptyString), new InterscrollerListenerWrapper(this, adListenerInterface, legacyAdapter));
        } catch (Exception e10) {
            Logger2.errorWithCause("", e10);
            throw new RemoteException();
        }
    }

    /**
     * For a MediationInterstitialAdapter, this forwards to showAdapterInterstitial and ignores the
     * context. For a LegacyAdapter, it shows the stored interstitialAd with the unwrapped context.
     * The Mediation check comes first, so an object implementing both uses showInterstitial.
     */
    @Override
    public final void showInterstitialAd(ObjectWrapper3 objectWrapper3) throws RemoteException {
        Object obj = this.adapter;
        if (!(obj instanceof LegacyAdapter) && !(obj instanceof MediationInterstitialAdapter)) {
            String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
            String canonicalName2 = LegacyAdapter.class.getCanonicalName();
            String canonicalName3 = this.adapter.getClass().getCanonicalName();
            String sb = new StringBuilder(String.valueOf(canonicalName).length() + 26 + String.valueOf(canonicalName2).length() + String.valueOf(canonicalName3).length()).append(canonicalName).append(" or ").append(canonicalName2).append(" #009 Class mismatch: ").append(canonicalName3).toString();
            Logger2.warn(sb);
            throw new RemoteException();
        } else if (obj instanceof MediationInterstitialAdapter) {
            showAdapterInterstitial();
        } else {
            Logger2.debug("Show interstitial ad from adapter.");
            MediationInterstitialAd mediationInterstitialAd = this.interstitialAd;
            if (mediationInterstitialAd != null) {
                mediationInterstitialAd.show((Context) ObjectWrapper.unwrap(objectWrapper3));
                return;
            }
            // With no stored interstitial, showing is an error, reported to the caller as
            // RemoteException.
            Logger2.error("Can not show null mediation interstitial ad.");
            throw new RemoteException();
        }
    }

    /**
     * Calls showInterstitial without a context. Any other type, a LegacyAdapter included, logs a
     * mismatch and throws, so LegacyAdapter interstitials are shown only through
     * showInterstitialAd.
     */
    @Override
    public final void showAdapterInterstitial() throws RemoteException {
        Object obj = this.adapter;
        if (obj instanceof MediationInterstitialAdapter) {
            Logger2.debug("Showing interstitial from adapter.");
            try {
                ((MediationInterstitialAdapter) obj).showInterstitial();
                return;
            } catch (Throwable th2) {
                Logger2.errorWithCause("", th2);
                throw new RemoteException();
            }
        }
        String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
        String canonicalName2 = this.adapter.getClass().getCanonicalName();
        String sb = new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString();
        Logger2.warn(sb);
        throw new RemoteException();
    }

    /**
     * Delegates with a null ad JSON string.
     */
    @Override
    public final void requestInterstitialAdDefault(ObjectWrapper3 objectWrapper3, RequestParcel requestParcel, String str, AdListenerInterface adListenerInterface) throws RemoteException {
        requestInterstitialAd(objectWrapper3, requestParcel, str, null, adListenerInterface);
    }

    /**
     * Mirrors requestBannerAd without a size. Mediation interstitial adapters get an
     * AdListenerWrapper and a MediationAdRequest built from the parcel. A LegacyAdapter gets
     * InterstitialAdRequestParams with non-null extras, and a listener that also holds this
     * wrapper.
     */
    @Override
    public final void requestInterstitialAd(ObjectWrapper3 objectWrapper3, RequestParcel requestParcel, String str, String str2, AdListenerInterface adListenerInterface) throws RemoteException {
        Object obj = this.adapter;
        if ((obj instanceof MediationInterstitialAdapter) || (obj instanceof LegacyAdapter)) {
            Logger2.debug("Requesting interstitial ad from adapter.");
            Object obj2 = this.adapter;
            if (obj2 instanceof MediationInterstitialAdapter) {
                try {
                    MediationInterstitialAdapter mediationInterstitialAdapter = (MediationInterstitialAdapter) obj2;
                    List<String> list = requestParcel.testDeviceIds;
                    // Duplicates collapse in the set, and a null list is passed on as null.
                    HashSet hashSet = list != null ? new HashSet(list) : null;
                    // Here too, -1 stands for no request date.
                    long j10 = requestParcel.requestTime;
                    mediationInterstitialAdapter.requestInterstitialAd((Context) ObjectWrapper.unwrap(objectWrapper3), new AdListenerWrapper(adListenerInterface), createServerParameters(str, requestParcel, str2), new MediationAdRequest((j10 == -1 ? null : new Date(j10)), requestParcel.contentFlags, hashSet, requestParcel.location, isTestDevice(requestParcel), requestParcel.interstitialFlags, requestParcel.childDirected, requestParcel.maxAdsPerRequest, getMaxAdContentRating(str, requestParcel)), requestParcel.pluginExtras != null ? requestParcel.pluginExtras.getBundle(mediationInterstitialAdapter.getClass().getName()) : null);
                    return;
                } catch (Throwable th2) {
                    Logger2.errorWithCause("", th2);
                    throw new RemoteException();
                }
            } else if (obj2 instanceof LegacyAdapter) {
                try {
                    LegacyAdapter legacyAdapter = (LegacyAdapter) obj2;
                    legacyAdapter.loadInterstitialAd(new InterstitialAdRequestParams((Context) ObjectWrapper.unwrap(objectWrapper3), this.emptyString, createServerParameters(str, requestParcel, str2), getMediationExtras(requestParcel), isTestDevice(requestParcel), requestParcel.location, requestParcel.interstitialFlags, requestParcel.maxAdsPerRequest, getMaxAdContentRating(str, requestParcel), this.emptyString), new InterstitialListenerWrapper(this, adListenerInterface));
                    return;
                } catch (Throwable th3) {
                    Logger2.errorWithCause("", th3);
                    throw new RemoteException();
                }
            } else {
                return;
            }
        }
        String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
        String canonicalName2 = LegacyAdapter.class.getCanonicalName();
        String canonicalName3 = this.adapter.getClass().getCanonicalName();
        String sb = new StringBuilder(String.valueOf(canonicalName).length() + 26 + String.valueOf(canonicalName2).length() + String.valueOf(canonicalName3).length()).append(canonicalName).append(" or ").append(canonicalName2).append(" #009 Class mismatch: ").append(canonicalName3).toString();
        Logger2.warn(sb);
        throw new RemoteException();
    }

    /**
     * An optional capability. Adapters without ImmersiveListener are skipped with only a debug
     * log, and failures inside the adapter are logged, not thrown. So neither a mismatch nor an
     * adapter error makes this method throw.
     */
    @Override
    public final void setImmersiveMode(boolean z10) {
        Object obj = this.adapter;
        if (!(obj instanceof ImmersiveListener)) {
            String canonicalName = ImmersiveListener.class.getCanonicalName();
            String canonicalName2 = this.adapter.getClass().getCanonicalName();
            String sb = new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString();
            Logger2.debug(sb);
            return;
        }
        try {
            ((ImmersiveListener) obj).onImmersiveModeUpdated(z10);
        } catch (Throwable th2) {
            Logger2.errorWithCause("", th2);
        }
    }

    /**
     * Lifecycle calls reach only CustomEventAdapterInterface adapters. For any other type,
     * destroy, pause and resume return silently, while an exception from the adapter becomes
     * RemoteException.
     */
    @Override
    public final void destroy() throws RemoteException {
        Object obj = this.adapter;
        if (obj instanceof CustomEventAdapterInterface) {
            try {
                ((CustomEventAdapterInterface) obj).onDestroy();
            } catch (Throwable th2) {
                Logger2.errorWithCause("", th2);
                throw new RemoteException();
            }
        }
    }

    /**
     * Same type check and error handling as destroy, calling onPause.
     */
    @Override
    public final void pause() throws RemoteException {
        Object obj = this.adapter;
        if (obj instanceof CustomEventAdapterInterface) {
            try {
                ((CustomEventAdapterInterface) obj).onPause();
            } catch (Throwable th2) {
                Logger2.errorWithCause("", th2);
                throw new RemoteException();
            }
        }
    }

    /**
     * Same type check and error handling as pause, calling onResume.
     */
    @Override
    public final void resume() throws RemoteException {
        Object obj = this.adapter;
        if (obj instanceof CustomEventAdapterInterface) {
            try {
                ((CustomEventAdapterInterface) obj).onResume();
            } catch (Throwable th2) {
                Logger2.errorWithCause("", th2);
                throw new RemoteException();
            }
        }
    }

    /**
     * The context is unwrapped before the type check. It reaches the adapter only if the adapter
     * implements ContextListener; otherwise the call has no effect and logs nothing.
     */
    @Override
    public final void onContextAvailable(ObjectWrapper3 objectWrapper3) {
        Context context = (Context) ObjectWrapper.unwrap(objectWrapper3);
        Object obj = this.adapter;
        if (obj instanceof ContextListener) {
            ((ContextListener) obj).setContext(context);
        }
    }

    /**
     * Unlike the request methods, a mismatch here only logs and returns a new empty Bundle.
     */
    @Override
    public final Bundle getInterstitialInfo() {
        Object obj = this.adapter;
        if (obj instanceof zzcoi) {
            return ((zzcoi) obj).getInterstitialAdapterInfo();
        }
        String canonicalName = zzcoi.class.getCanonicalName();
        String canonicalName2 = this.adapter.getClass().getCanonicalName();
        String sb = new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString();
        Logger2.warn(sb);
        return new Bundle();
    }

    /**
     * For a LegacyAdapter, the answer is whether initialize has stored a load callback. Other
     * types log a mismatch and throw.
     */
    @Override
    public final boolean isInitialized() throws RemoteException {
        if (this.adapter instanceof LegacyAdapter) {
            return this.loadedCallback != null;
        }
        String canonicalName = LegacyAdapter.class.getCanonicalName();
        String canonicalName2 = this.adapter.getClass().getCanonicalName();
        String sb = new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString();
        Logger2.warn(sb);
        throw new RemoteException();
    }

    /**
     * Same contract as getInterstitialInfo, reading from a zzcoh adapter through zza.
     */
    @Override
    public final Bundle getRewardedInfo() {
        Object obj = this.adapter;
        if (obj instanceof zzcoh) {
            return ((zzcoh) obj).zza();
        }
        String canonicalName = zzcoh.class.getCanonicalName();
        String canonicalName2 = this.adapter.getClass().getCanonicalName();
        String sb = new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString();
        Logger2.warn(sb);
        return new Bundle();
    }

    /**
     * Rewarded requests reuse the context and load callback saved by initialize, so initialize
     * must run first. The load goes through loadRewardedAd, with a RewardedLoadCallbackListener
     * built from the adapter and that callback in place of a caller listener. The str2 argument is
     * not used.
     */
    @Override
    public final void requestRewardedAd(RequestParcel requestParcel, String str, String str2) throws RemoteException {
        Object obj = this.adapter;
        if (obj instanceof LegacyAdapter) {
            loadRewardedAd(this.contextWrapper, requestParcel, str, new RewardedLoadCallbackListener((LegacyAdapter) obj, this.loadedCallback));
            return;
        }
        String canonicalName = LegacyAdapter.class.getCanonicalName();
        String canonicalName2 = this.adapter.getClass().getCanonicalName();
        String sb = new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString();
        Logger2.warn(sb);
        throw new RemoteException();
    }

    /**
     * Delegates with a null second string, which requestRewardedAd ignores in any case.
     */
    @Override
    public final void requestRewardedAdDefault(RequestParcel requestParcel, String str) throws RemoteException {
        requestRewardedAd(requestParcel, str, null);
    }

    /**
     * Rewarded loads never forward ad JSON, because createServerParameters gets null for it. Only
     * Exception is caught, so an Error from the adapter propagates. The listener wrapper also
     * holds this wrapper so that rewarded results can reach it.
     */
    @Override
    public final void loadRewardedAd(ObjectWrapper3 objectWrapper3, RequestParcel requestParcel, String str, AdListenerInterface adListenerInterface) throws RemoteException {
        Object obj = this.adapter;
        if (obj instanceof LegacyAdapter) {
            Logger2.debug("Requesting rewarded ad from adapter.");
            try {
                LegacyAdapter legacyAdapter = (LegacyAdapter) obj;
                legacyAdapter.loadRewardedAd(new RewardedAdRequestParams((Context) ObjectWrapper.unwrap(objectWrapper3), this.emptyString, createServerParameters(str, requestParcel, null), getMediationExtras(requestParcel), isTestDevice(requestParcel), requestParcel.location, requestParcel.interstitialFlags, requestParcel.maxAdsPerRequest, getMaxAdContentRating(str, requestParcel), this.emptyString), new RewardedListenerWrapper(this, adListenerInterface));
                return;
            } catch (Exception e10) {
                Logger2.errorWithCause("", e10);
                throw new RemoteException();
            }
        }
        String canonicalName = LegacyAdapter.class.getCanonicalName();
        String canonicalName2 = this.adapter.getClass().getCanonicalName();
        String sb = new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString();
        Logger2.warn(sb);
        throw new RemoteException();
    }

    /**
     * Same as loadRewardedAd but calls loadRewardedInterstitialAd. Both build identical
     * RewardedAdRequestParams and a RewardedListenerWrapper.
     */
    @Override
    public final void requestRewardedAdWithListener(ObjectWrapper3 objectWrapper3, RequestParcel requestParcel, String str, AdListenerInterface adListenerInterface) throws RemoteException {
        Object obj = this.adapter;
        if (obj instanceof LegacyAdapter) {
            Logger2.debug("Requesting rewarded interstitial ad from adapter.");
            try {
                LegacyAdapter legacyAdapter = (LegacyAdapter) obj;
                legacyAdapter.loadRewardedInterstitialAd(new RewardedAdRequestParams((Context) ObjectWrapper.unwrap(objectWrapper3), this.emptyString, createServerParameters(str, requestParcel, null), getMediationExtras(requestParcel), isTestDevice(requestParcel), requestParcel.location, requestParcel.interstitialFlags, requestParcel.maxAdsPerRequest, getMaxAdContentRating(str, requestParcel), this.emptyString), new RewardedListenerWrapper(this, adListenerInterface));
                return;
            } catch (Exception e10) {
                Logger2.errorWithCause("", e10);
                throw new RemoteException();
            }
        }
        String canonicalName = LegacyAdapter.class.getCanonicalName();
        String canonicalName2 = this.adapter.getClass().getCanonicalName();
        String sb = new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString();
        Logger2.warn(sb);
        throw new RemoteException();
    }

    /**
     * Shows the stored rewarded ad using the context saved by initialize rather than one from the
     * caller. With no stored ad, it logs an error and throws.
     */
    @Override
    public final void showRewardedAd() throws RemoteException {
        Object obj = this.adapter;
        if (obj instanceof LegacyAdapter) {
            ContextInitializer2 contextInitializer2 = this.rewardedAd;
            if (contextInitializer2 != null) {
                contextInitializer2.initialize((Context) ObjectWrapper.unwrap(this.contextWrapper));
                return;
            }
            Logger2.error("Can not show null mediated rewarded ad.");
            throw new RemoteException();
        }
        String canonicalName = LegacyAdapter.class.getCanonicalName();
        String canonicalName2 = this.adapter.getClass().getCanonicalName();
        String sb = new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString();
        Logger2.warn(sb);
        throw new RemoteException();
    }

    /**
     * Same as showRewardedAd, but the context comes from the caller.
     */
    @Override
    public final void showRewardedAdWithContext(ObjectWrapper3 objectWrapper3) throws RemoteException {
        Object obj = this.adapter;
        if (obj instanceof LegacyAdapter) {
            Logger2.debug("Show rewarded ad from adapter.");
            ContextInitializer2 contextInitializer2 = this.rewardedAd;
            if (contextInitializer2 != null) {
                contextInitializer2.initialize((Context) ObjectWrapper.unwrap(objectWrapper3));
                return;
            }
            Logger2.error("Can not show null mediation rewarded ad.");
            throw new RemoteException();
        }
        String canonicalName = LegacyAdapter.class.getCanonicalName();
        String canonicalName2 = this.adapter.getClass().getCanonicalName();
        String sb = new StringBuilder(String.valueOf(canonicalName).length() + 22 + String.valueOf(canonicalName2).length()).append(canonicalName).append(" #009 Class mismatch: ").append(canonicalName2).toString();
        Logger2.warn(sb);
        throw new RemoteException();
    }

    /**
     * Rejects every call, whatever the adapter type.
     */
    @Override
    public final void initializeRewardedVideo(ObjectWrapper3 objectWrapper3, LoadCallback loadCallback, List<String> list) throws RemoteException {
        Logger2.warn("Could not initialize rewarded video adapter.");
        throw new RemoteException();
    }

    /**
     * Returns a new empty Bundle on every call.
     */
    @Override
    public final Bundle getAdapterInfo() {
        return new Bundle();
    }

    /**
     * Where the native ad comes from depends on the adapter family. For a MediationNativeAdapter,
     * it is the handle captured by the listener that requestNativeAd stored; for a LegacyAdapter,
     * it is the nativeAd field. Each hit is wrapped in a new NativeAdWrapper. No listener, no
     * handle or another adapter type gives null.
     */
    @Override
    public final NativeAdWrapperInterface getNativeAd() {
        Object obj = this.adapter;
        if (obj instanceof MediationNativeAdapter) {
            AdListenerWrapper adListenerWrapper = this.nativeAdListener;
            if (adListenerWrapper != null) {
                NativeAdHandle nativeAdHandle = adListenerWrapper.getNativeAdHandle();
                if (nativeAdHandle != null) {
                    return new NativeAdWrapper(nativeAdHandle);
                }
            }
        } else if (obj instanceof LegacyAdapter) {
            NativeAdHandle nativeAdHandle = this.nativeAd;
            if (nativeAdHandle != null) {
                return new NativeAdWrapper(nativeAdHandle);
            }
        }
        return null;
    }

    /**
     * Makes no adapter type check. It returns the listener's MediationResponse only when
     * requestNativeAd has stored a listener and the response is a MediationResponseInfo; otherwise
     * it returns null.
     */
    @Override
    public final MediatedNativeAd getMediatedNativeAd() {
        AdListenerWrapper adListenerWrapper = this.nativeAdListener;
        if (adListenerWrapper != null) {
            MediationResponse mediationResponse = adListenerWrapper.getMediationResponse();
            if (mediationResponse instanceof MediationResponseInfo) {
                return ((MediationResponseInfo) mediationResponse).getAdapterInfo();
            }
            return null;
        }
        return null;
    }

    /**
     * Returns null for any adapter that is not a LegacyAdapter.
     */
    @Override
    public final VersionInfo getVersionInfo() {
        Object obj = this.adapter;
        if (!(obj instanceof LegacyAdapter)) {
            return null;
        }
        ((LegacyAdapter) obj).getVersionInfo();
        return VersionInfo.create(null);
    }

    /**
     * Adapters without VideoControllerProvider and adapters whose call throws both yield null, so
     * a caller cannot tell the two apart.
     */
    @Override
    public final VideoControllerInterface getVideoController() {
        Object obj = this.adapter;
        if (obj instanceof VideoControllerProvider) {
            try {
                return ((VideoControllerProvider) obj).getVideoController();
            } catch (Throwable th2) {
                Logger2.errorWithCause("", th2);
                return null;
            }
        }
        return null;
    }

    /**
     * Like getVersionInfo, returns null for any adapter that is not a LegacyAdapter.
     */
    @Override
    public final VersionInfo getSdkVersionInfo() {
        Object obj = this.adapter;
        if (!(obj instanceof LegacyAdapter)) {
            return null;
        }
        ((LegacyAdapter) obj).getSDKVersionInfo();
        return VersionInfo.create(null);
    }

    /**
     * Wraps adCallback anew on each call, and returns null while it is unset.
     */
    @Override
    public final AdCallbackWrapperInterface getAdCallbackWrapper() {
        MediationAdCallback mediationAdCallback = this.adCallback;
        if (mediationAdCallback != null) {
            return new AdCallbackWrapper(mediationAdCallback);
        }
        return null;
    }

    /**
     * Converts each AdapterConfig's formatName to an AdFormat and passes the resulting Item list
     * to the LegacyAdapter's initialize, along with the unwrapped context and a completion
     * callback wrapper. Names outside the five known ones are dropped, while duplicates are kept
     * in input order. For example, configs "banner", "video", "banner" produce two BANNER items.
     * Types other than LegacyAdapter throw RemoteException without logging.
     */
    @Override
    public final void initializeAdapter(ObjectWrapper3 objectWrapper3, InitializationRequest initializationRequest, List<AdapterConfig> list) throws RemoteException {
        AdFormat adFormat;
        if (this.adapter instanceof LegacyAdapter) {
            // One callback wrapper is created and shared by the whole initialization call.
            InitializationCompleteCallbackWrapper callbackWrapper = new InitializationCompleteCallbackWrapper(this, initializationRequest);
            ArrayList arrayList = new ArrayList();
            for (AdapterConfig adapterConfig : list) {
                String str = adapterConfig.formatName;
                switch (str) {
                    case "native":
                        adFormat = AdFormat.NATIVE;
                        break;
                    case "rewarded_interstitial":
                        adFormat = AdFormat.REWARDED_INTERSTITIAL;
                        break;
                    case "rewarded":
                        adFormat = AdFormat.REWARDED;
                        break;
                    case "interstitial":
                        adFormat = AdFormat.INTERSTITIAL;
                        break;
                    case "banner":
                        adFormat = AdFormat.BANNER;
                        break;
                    default:
                        adFormat = null;
                        break;
                }
                // Skips unrecognised names instead of adding an Item with a null format.
                if (adFormat != null) {
                    arrayList.add(new Item(adFormat, adapterConfig.value));
                }
            }
            ((LegacyAdapter) this.adapter).initialize((Context) ObjectWrapper.unwrap(objectWrapper3), callbackWrapper, arrayList);
            return;
        }
        throw new RemoteException();
    }

    /**
     * Native requests pass on the caller's NativeAdOptions and the extra string list. On the
     * MediationNativeAdapter path, the listener is stored in nativeAdListener before
     * requestNativeAd runs, so getNativeAd can read it even if the adapter reports back
     * synchronously. A LegacyAdapter gets NativeAdRequestParams and a NativeListenerWrapper
     * holding this wrapper.
     */
    @Override
    public final void requestNativeAd(ObjectWrapper3 objectWrapper3, RequestParcel requestParcel, String str, String str2, AdListenerInterface adListenerInterface, NativeAdOptions nativeAdOptions, List<String> list) throws RemoteException {
        Object obj = this.adapter;
        if ((obj instanceof MediationNativeAdapter) || (obj instanceof LegacyAdapter)) {
            Logger2.debug("Requesting native ad from adapter.");
            Object obj2 = this.adapter;
            if (obj2 instanceof MediationNativeAdapter) {
                try {
                    MediationNativeAdapter mediationNativeAdapter = (MediationNativeAdapter) obj2;
                    List<String> list2 = requestParcel.testDeviceIds;
                    HashSet hashSet = list2 != null ? new HashSet(list2) : null;
                    long j10 = requestParcel.requestTime;
                    NativeMediationAdRequest nativeMediationAdRequest = new NativeMediationAdRequest((j10 == -1 ? null : new Date(j10)), requestParcel.contentFlags, hashSet, requestParcel.location, isTestDevice(requestParcel), requestParcel.interstitialFlags, nativeAdOptions, list, requestParcel.childDirected, requestParcel.maxAdsPerRequest, getMaxAdContentRating(str, requestParcel));
                    Bundle bundle = requestParcel.pluginExtras != null ? requestParcel.pluginExtras.getBundle(mediationNativeAdapter.getClass().getName()) : null;
                    AdListenerWrapper adListenerWrapper = new AdListenerWrapper(adListenerInterface);
                    // Replaces any listener from an earlier native request. It is stored before
                    // the server parameters are parsed, so it stays in place even when that
                    // parsing throws.
                    this.nativeAdListener = adListenerWrapper;
                    mediationNativeAdapter.requestNativeAd((Context) ObjectWrapper.unwrap(objectWrapper3), adListenerWrapper, createServerParameters(str, requestParcel, str2), nativeMediationAdRequest, bundle);
                    return;
                } catch (Throwable th2) {
                    Logger2.errorWithCause("", th2);
                    throw new RemoteException();
                }
            } else if (obj2 instanceof LegacyAdapter) {
                try {
                    LegacyAdapter legacyAdapter = (LegacyAdapter) obj2;
                    legacyAdapter.loadNativeAd(new NativeAdRequestParams((Context) ObjectWrapper.unwrap(objectWrapper3), this.emptyString, createServerParameters(str, requestParcel, str2), getMediationExtras(requestParcel), isTestDevice(requestParcel), requestParcel.location, requestParcel.interstitialFlags, requestParcel.maxAdsPerRequest, getMaxAdContentRating(str, requestParcel), this.emptyString, nativeAdOptions), new NativeListenerWrapper(this, adListenerInterface));
                    return;
                } catch (Throwable th3) {
                    Logger2.errorWithCause("", th3);
                    throw new RemoteException();
                }
            } else {
                return;
            }
        }
        String canonicalName = MediationNativeAdapter.class.getCanonicalName();
        String canonicalName2 = LegacyAdapter.class.getCanonicalName();
        String canonicalName3 = this.adapter.getClass().getCanonicalName();
        String sb = new StringBuilder(String.valueOf(canonicalName).length() + 26 + String.valueOf(canonicalName2).length() + String.valueOf(canonicalName3).length()).append(canonicalName).append(" or ").append(canonicalName2).append(" #009 Class mismatch: ").append(canonicalName3).toString();
        Logger2.warn(sb);
        throw new RemoteException();
    }

    /**
     * Returns null for every adapter type.
     */
    @Override
    public final AppOpenAdWrapper getAppOpenAd() {
        return null;
    }

    /**
     * Returns null for every adapter type.
     */
    @Override
    public final AdWrapperInterface getAdWrapper() {
        return null;
    }
}
