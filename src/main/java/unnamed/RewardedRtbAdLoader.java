/*
 * Loads rewarded ads through an adapter held by the client holder. loadAd applies the adapter
 * settings, then calls the rewarded or rewarded-interstitial RTB load with the bid response,
 * server parameters, request parcel, a wrapped Context and a delegating listener. loadAdAndWait
 * builds a component around an AdShower and a web view and returns the component's result.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class RewardedRtbAdLoader implements AdLoader
{
    private final Context context;
    private final AbstractRequestFactory adapterCreator;

    @Override
    public final Object loadAdAndWait(final AdMetadata adMetadata, final AdResponse2 adResponse2, final ClientHolder2 clientHolder2) {
        // The AdShower's listener is set only after the component exists, because the component
        // supplies it.
        final AdShower adShower = new AdShower(adResponse2, (Adapter)clientHolder2.adapter, true);
        final ComponentBase2 component = this.adapterCreator.createComponent(new AdRequestParams3(adMetadata, adResponse2, clientHolder2.config), new AdWebView2(adShower));
        adShower.setListener(component.getAdListener());
        ((DelegatingAdListener)clientHolder2.listener).getToken(component.getRewardListener());
        return component.getResult();
    }
    
    @Override
    public final void loadAd(final AdMetadata adMetadata, final AdResponse2 adResponse2, final ClientHolder2 clientHolder2) {
        try {
            ((Adapter)clientHolder2.adapter).applySettings(adResponse2.adapterSettings);
            // Format type 3 selects the rewarded interstitial call; any other type loads a plain
            // rewarded ad.
            if (adMetadata.request.params.format.type == 3) {
                ((Adapter)clientHolder2.adapter).loadRtbRewardedInterstitialAd(adResponse2.bidResponse, adResponse2.serverParameters.toString(), adMetadata.request.params.adRequestParcel, ObjectWrapper.wrap(this.context), new DelegatingListener(this, clientHolder2, null), (AdEventListener6)clientHolder2.listener);
            }
            else {
                ((Adapter)clientHolder2.adapter).loadRtbRewardedAd(adResponse2.bidResponse, adResponse2.serverParameters.toString(), adMetadata.request.params.adRequestParcel, ObjectWrapper.wrap(this.context), new DelegatingListener(this, clientHolder2, null), (AdEventListener6)clientHolder2.listener);
            }
        }
        catch (RemoteException ex) {
            DebugLog.warn("Remote exception loading a rewarded RTB ad", (Throwable)ex);
        }
    }
    
    public RewardedRtbAdLoader(final Context context, final AbstractRequestFactory adapterCreator) {
        this.context = context;
        this.adapterCreator = adapterCreator;
    }
}
