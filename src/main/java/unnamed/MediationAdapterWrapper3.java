/*
 * Adapts a ParameterizedAdapter to the AdapterWrapper interface by forwarding banner and
 * interstitial requests, the banner view, interstitial show and destroy. Banner and interstitial
 * methods first check with instanceof that the adapter supports the format; otherwise they log a
 * warning and throw RemoteException. Any Throwable from the adapter is logged and rethrown as
 * RemoteException. Request paths parse the server-parameter JSON into the adapter's declared
 * parameter type, build the request through RemoteCallHelper with a test flag, and pass the stored
 * network extras. Most other overrides do nothing or return empty bundles, null or fixed booleans,
 * and pause and resume always throw.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.MediationBannerAdapter;
import com.google.ads.mediation.MediationInterstitialAdapter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class MediationAdapterWrapper3<NETWORK_EXTRAS extends AdditionalParameters, SERVER_PARAMETERS extends ServerParameters> extends AdapterWrapper {
    /**
     * Checked with instanceof on every banner or interstitial call, so one wrapper serves
     * whichever of the two formats the adapter implements.
     */
    private final ParameterizedAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> adapter;
    /**
     * Passed unchanged as the last argument of every banner and interstitial request.
     */
    private final NETWORK_EXTRAS networkExtras;

    public MediationAdapterWrapper3(ParameterizedAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> adapter, NETWORK_EXTRAS networkExtras) {
        this.adapter = adapter;
        this.networkExtras = networkExtras;
    }

    /**
     * Turns a flat JSON object into a string map, reading each key with getString, so {"id":5}
     * yields id mapped to "5". A null input gives an empty map. The map is then loaded into a
     * fresh instance of the adapter's parameter class.
     */
    private final SERVER_PARAMETERS parseServerParameters(String serverParameters) throws RemoteException {
        try {
            Map<String, String> hashMap;
            if (serverParameters != null) {
                JSONObject jSONObject = new JSONObject(serverParameters);
                hashMap = new HashMap(jSONObject.length());
                Iterator keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String str = (String) keys.next();
                    hashMap.put(str, jSONObject.getString(str));
                }
            } else {
                hashMap = new HashMap(0);
            }
            ServerParameters serverParameters2 = null;
            // When the adapter declares no parameter type, the method returns null and the adapter
            // receives null; otherwise the type needs an accessible no-argument constructor for
            // newInstance to succeed.
            Class serverParametersType = this.adapter.getServerParametersType();
            if (serverParametersType != null) {
                serverParameters2 = (ServerParameters) serverParametersType.newInstance();
                serverParameters2.load(hashMap);
            }
            return (SERVER_PARAMETERS) serverParameters2;
        } catch (Throwable th) {
            Logger2.error("", th);
            throw new RemoteException();
        }
    }

    /**
     * Returns true when manual impressions are enabled on the request; otherwise the answer
     * depends on whether AdsUtils reports a generic device.
     */
    private static final boolean isTestRequest(RequestParcel requestParcel) {
        if (!requestParcel.manualImpressionsEnabled) {
            AdClientRegistry.getInstance();
            if (!AdsUtils.isGenericDevice()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ObjectWrapper3 getBannerView2() throws RemoteException {
        // Wraps the adapter's banner view for the remote caller; a non-banner adapter gets a
        // warning log and a RemoteException instead.
        if (this.adapter instanceof MediationBannerAdapter) {
            try {
                return ObjectWrapper.wrap(((MediationBannerAdapter) this.adapter).getBannerView());
            } catch (Throwable th) {
                Logger2.error("", th);
                throw new RemoteException();
            }
        } else {
            String canonicalName = this.adapter.getClass().getCanonicalName();
            Logger2.warn(new StringBuilder(String.valueOf(canonicalName).length() + 38).append("Not a MediationBannerAdapter: ").append(canonicalName).toString());
            throw new RemoteException();
        }
    }

    @Override
    public final void showInterstitial2() throws RemoteException {
        if (this.adapter instanceof MediationInterstitialAdapter) {
            Logger2.debug("Showing interstitial from adapter.");
            try {
                ((MediationInterstitialAdapter) this.adapter).showInterstitial();
                return;
            } catch (Throwable th) {
                Logger2.error("", th);
                throw new RemoteException();
            }
        }
        // Reached only for adapters that are not interstitial adapters, since the success path
        // returns and failures throw.
        String canonicalName = this.adapter.getClass().getCanonicalName();
        Logger2.warn(new StringBuilder(String.valueOf(canonicalName).length() + 45).append("Not a MediationInterstitialAdapter: ").append(canonicalName).toString());
        throw new RemoteException();
    }

    @Override
    public final void destroy() throws RemoteException {
        // No instanceof check is needed because destroy is declared on ParameterizedAdapter
        // itself.
        try {
            this.adapter.destroy();
        } catch (Throwable th) {
            Logger2.error("", th);
            throw new RemoteException();
        }
    }

    @Override
    public final void pause() throws RemoteException {
        // Pause and resume are not supported by this wrapper and always fail the remote call.
        throw new RemoteException();
    }

    @Override
    public final void resume() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setContext(ObjectWrapper3 objectWrapper) throws RemoteException {
    }

    @Override
    public final Bundle getAdapterInfoBundle() {
        return new Bundle();
    }

    @Override
    public final Bundle getAdapterExtrasBundle() {
        return new Bundle();
    }

    @Override
    public final void requestRewardedAd(ObjectWrapper3 objectWrapper, RequestParcel requestParcel, String str, RequestOptions requestOptions, String str2) throws RemoteException {
    }

    @Override
    public final Bundle getSignalsBundle() {
        return new Bundle();
    }

    @Override
    public final boolean isInitialized() throws RemoteException {
        // Reports initialized unconditionally; initialize below does nothing.
        return true;
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final void setAdMetadata(RequestParcel requestParcel, String str, String str2) throws RemoteException {
    }

    @Override
    public final void requestAdOverlay(ObjectWrapper3 objectWrapper, RequestParcel requestParcel, String str, AdListenerInterface listener) throws RemoteException {
    }

    @Override
    public final void loadAdFromRequest(RequestParcel requestParcel, String str) throws RemoteException {
    }

    @Override
    public final ThirdPartyAdEngine getVideoController() throws RemoteException {
        return null;
    }

    @Override
    public final void requestAppOpenAd(ObjectWrapper3 objectWrapper, AdSize adSize, RequestParcel requestParcel, String str, String str2, AdListenerInterface listener) throws RemoteException {
    }

    @Override
    public final Message2 getNativeAdMapper() throws RemoteException {
        return null;
    }

    @Override
    public final void requestBannerAd(ObjectWrapper3 objectWrapper, AdSize adSize, RequestParcel requestParcel, String str, String str2, AdListenerInterface listener) throws RemoteException {
        if (this.adapter instanceof MediationBannerAdapter) {
            Logger2.debug("Requesting banner ad from adapter.");
            try {
                MediationBannerAdapter mediationBannerAdapter = (MediationBannerAdapter) this.adapter;
                // The listener is wrapped once, and the same holder goes to whichever
                // requestBannerAd call runs below.
                RemoteCallHolder remoteCallHolder = new RemoteCallHolder<>(listener);
                // The wrapped object must be an Activity; anything else raises ClassCastException,
                // which the catch turns into RemoteException.
                Activity activity = (Activity) ObjectWrapper.unwrap(objectWrapper);
                SERVER_PARAMETERS parseServerParameters = parseServerParameters(str);
                // Presets are tried in array order, and the first one whose width and height both
                // equal the requested size is used. For example, if adSize matches the third
                // preset, the loop passes that preset and returns, so the fallback below never
                // runs.
                BannerSize[] bannerSizeArr = new BannerSize[]{BannerSize.FIRST_PRESET, BannerSize.SECOND_PRESET, BannerSize.THIRD_PRESET, BannerSize.FOURTH_PRESET, BannerSize.FIFTH_PRESET, BannerSize.SIXTH_PRESET};
                for (int i = 0; i < 6; i++) {
                    if (bannerSizeArr[i].getWidth() == adSize.width && bannerSizeArr[i].getHeight() == adSize.height) {
                        // The test flag comes from isTestRequest, so requests with manual
                        // impressions enabled are always built as test requests.
                        mediationBannerAdapter.requestBannerAd(remoteCallHolder, activity, parseServerParameters, bannerSizeArr[i], RemoteCallHelper.buildRequest(requestParcel, isTestRequest(requestParcel)), this.networkExtras);
                        return;
                    }
                }
                // No preset matched, so a custom BannerSize is built from the requested width,
                // height and name.
                mediationBannerAdapter.requestBannerAd(remoteCallHolder, activity, parseServerParameters, new BannerSize(ConfigFactory.create(adSize.width, adSize.height, adSize.name)), RemoteCallHelper.buildRequest(requestParcel, isTestRequest(requestParcel)), this.networkExtras);
            } catch (Throwable th) {
                Logger2.error("", th);
                throw new RemoteException();
            }
        } else {
            String canonicalName = this.adapter.getClass().getCanonicalName();
            Logger2.warn(new StringBuilder(String.valueOf(canonicalName).length() + 36).append("Not a MediationBannerAdapter: ").append(canonicalName).toString());
            throw new RemoteException();
        }
    }

    @Override
    public final void requestInterstitialAd2(ObjectWrapper3 objectWrapper, RequestParcel requestParcel, String str, String str2, AdListenerInterface listener) throws RemoteException {
        if (this.adapter instanceof MediationInterstitialAdapter) {
            Logger2.debug("Requesting interstitial ad from adapter.");
            try {
                MediationInterstitialAdapter mediationInterstitialAdapter = (MediationInterstitialAdapter) this.adapter;
                // Follows the same order as the banner path, but with no size to match: listener
                // holder, Activity, parsed server parameters, built request, then network extras.
                mediationInterstitialAdapter.requestInterstitialAd(new RemoteCallHolder<>(listener), (Activity) ObjectWrapper.unwrap(objectWrapper), parseServerParameters(str), RemoteCallHelper.buildRequest(requestParcel, isTestRequest(requestParcel)), this.networkExtras);
                return;
            } catch (Throwable th) {
                Logger2.error("", th);
                throw new RemoteException();
            }
        }
        String canonicalName = this.adapter.getClass().getCanonicalName();
        Logger2.warn(new StringBuilder(String.valueOf(canonicalName).length() + 49).append("Not a MediationInterstitialAdapter: ").append(canonicalName).toString());
        throw new RemoteException();
    }

    @Override
    public final void requestUnifiedAd(ObjectWrapper3 objectWrapper, UnifiedAdParams unifiedAdParams, List<UnifiedAdConfig> list) throws RemoteException {
    }

    @Override
    public final void requestInterstitialLoad(ObjectWrapper3 objectWrapper, RequestParcel requestParcel, String str, AdListenerInterface listener) throws RemoteException {
    }

    @Override
    public final void requestRewardedInterstitial(ObjectWrapper3 objectWrapper, RequestParcel requestParcel, String str, String str2, AdListenerInterface listener, RewardItem rewardItem, List<String> list) throws RemoteException {
    }

    @Override
    public final IStateService getNativeAdView() throws RemoteException {
        return null;
    }

    @Override
    public final void setUserConsent(boolean z) throws RemoteException {
    }

    @Override
    public final void onResume(ObjectWrapper3 objectWrapper) throws RemoteException {
    }

    @Override
    public final MediationInfo getCustomRenderer() {
        return null;
    }

    @Override
    public final ContentAdTracker getOverlayView() {
        return null;
    }

    @Override
    public final MediationInfo getMediationInfo() {
        return null;
    }

    @Override
    public final boolean isRewarded() {
        return false;
    }

    @Override
    public final void requestBannerAdDefault(ObjectWrapper3 objectWrapper, AdSize adSize, RequestParcel requestParcel, String str, AdListenerInterface listener) throws RemoteException {
        // Passes null for the second string; the banner path never reads that argument.
        requestBannerAd(objectWrapper, adSize, requestParcel, str, null, listener);
    }

    @Override
    public final MediaControl getResponseInfo() throws RemoteException {
        return null;
    }

    @Override
    public final void setContextListener(ObjectWrapper3 objectWrapper) throws RemoteException {
    }

    @Override
    public final NativeAdTracker getAdapterVersion() {
        return null;
    }

    @Override
    public final void requestInterstitialAdDefault(ObjectWrapper3 objectWrapper, RequestParcel requestParcel, String str, AdListenerInterface listener) throws RemoteException {
        // Passes null for the second string, which the interstitial path ignores just as the
        // banner path does.
        requestInterstitialAd2(objectWrapper, requestParcel, str, null, listener);
    }

    @Override
    public final void requestNativeAd(ObjectWrapper3 objectWrapper, RequestOptions requestOptions, List<String> list) throws RemoteException {
    }
}
