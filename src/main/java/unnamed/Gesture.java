/*
 * Ties an ad controller's visibility and screen naming to lifecycle callbacks, and logs reward
 * events through a FirebaseBridge. stop() records the current screen name with a format suffix in
 * adUnitKey. onStop later pushes that name to the view's context and makes the controller visible,
 * while onPause hides it. onEvent logs only when the bridge reports availability for the stored
 * context. onStop passes a name on only after stop() has run at least once.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import javax.annotation.ParametersAreNonnullByDefault;

public final class Gesture implements LifecycleListener4, Controllable
{
    private final AdController controller;
    private final Context context;
    private final FirebaseBridge rewardManager;
    private final View view;
    /**
     * Null until stop() runs; afterwards it holds the screen name plus a format suffix.
     */
    private String adUnitKey;
    private final AdFormat3 adFormat;

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
        this.controller.setVisible(false);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        View view = this.view;
        // Both the view and a recorded key are required before the screen name is set. Visibility
        // is restored whether or not that happens.
        if (view != null) {
            String adUnitKey = this.adUnitKey;
            if (adUnitKey != null) {
                this.rewardManager.setScreenName(view.getContext(), adUnitKey);
            }
        }
        this.controller.setVisible(true);
    }

    @ParametersAreNonnullByDefault
    @Override
    public void onEvent(final PurchaseInfo purchaseInfo, final String s, final String s2) {
        if (this.rewardManager.isFirebaseAvailable(this.context)) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // A fresh event id is generated for every reward event, and the purchase's id and
                // status are forwarded along with the controller's ad unit id.
                this.rewardManager.logRewardedVideoEvent(this.context, this.rewardManager.generateEventId(this.context), this.controller.getAdUnitId(), purchaseInfo.getId(), purchaseInfo.getStatus());
            }
            catch (RemoteException ex) {
                AdsLogger.warn("Remote Exception to get reward item.", ex);
                return;
            }
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // String.valueOf turns a null screen name into "null", so the concatenation below cannot
        // throw.
        final String currentScreenName = String.valueOf(this.adUnitKey = this.rewardManager.getCurrentScreenName(this.context));
        final String suffix = (this.adFormat == AdFormat3.REWARD_BASED_VIDEO_AD) ? "/Rewarded" : "/Interstitial";
        // The suffix is never empty, so the concat branch is the one taken; for example, screen
        // "Home" with a rewarded format gives "Home/Rewarded".
        this.adUnitKey = (suffix.length() != 0) ? currentScreenName.concat(suffix) : new String(currentScreenName);
    }

    public Gesture(final AdController controller, final Context context, final FirebaseBridge rewardManager, final View view, final AdFormat3 adFormat) {
        this.controller = controller;
        this.context = context;
        this.rewardManager = rewardManager;
        this.view = view;
        this.adFormat = adFormat;
    }
}
