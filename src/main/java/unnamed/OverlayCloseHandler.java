/*
 * Handles a close request for a Host. It closes the interstitial overlay when one exists, then
 * closes the first non-null of two overlay delegates, warning when neither is present.
 */
package unnamed;

import java.util.Map;

final class OverlayCloseHandler implements Options {
    @Override
    public final void handle(Object object, Map map) {
        Host host = (Host) object;
        if (host.getInterstitialOverlay() != null) {
            host.getInterstitialOverlay().close();
        }
        AdOverlayActivityDelegate overlay = host.getAdMetadata();
        if (overlay != null) {
            overlay.close();
            // Returning here skips the fallback, so at most one delegate closes.
            return;
        }
        AdOverlayActivityDelegate fallbackOverlay = host.getAdInfo();
        if (fallbackOverlay != null) {
            fallbackOverlay.close();
        } else {
            AppLog.warn("A GMSG tried to close something that wasn't an overlay.");
        }
    }
}
