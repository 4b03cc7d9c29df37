/*
 * Opens a measurement session through CrashReporter for an ad's web view and tells the page's
 * JavaScript when the SDK has loaded and when an impression is recorded. createSession does this
 * only for rewarded video, interstitial and app-open formats, and only when the response enables
 * it, the view exists and CrashReporter reports availability. adSession is the shared state:
 * createSession sets it, onFailure clears it, and recordImpression acts only while it is set. The
 * lifecycle and completion callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class OmidSessionManager implements AdEventListener2, BottomSheet
{
    private final Context context;
    private final AdWebView adView;
    private final AdResponse2 adResponse;
    private final AdLogger2 adSize;
    private final AdFormat3 adFormat;
    /**
     * Null until createSession gets a session back, and null again after onFailure.
     * recordImpression checks it before calling into the page.
     */
    ObjectWrapper3 adSession;

    @Override
    public final void onResume()
    {
    }

    @Override
    public final void onPause()
    {
    }

    @Override
    public final void onDestroy()
    {
    }

    @Override
    public final void onComplete()
    {
    }

    @Override
    public final void onFailure(final int int0)
    {
        // Once this is cleared, later recordImpression calls send nothing to the page.
        this.adSession = null;
    }

    @Override
    public final void createSession()
    {
        final AdFormat3 adFormat3 = this.adFormat;
        if ((adFormat3 == AdFormat3.REWARD_BASED_VIDEO_AD || adFormat3 == AdFormat3.INTERSTITIAL
                || adFormat3 == AdFormat3.APP_OPEN) && this.adResponse.omidEnabled)
        {
            if (this.adView != null && CrashReporter.getInstance().isAvailable(
                    this.context))
            {
                final AdLogger2 adSize = this.adSize;
                final int int1 = adSize.width;
                final int int2 = adSize.height;
                // Builds the size label as width, a dot, then height. A width of 320 and a height
                // of 50 give "320.50".
                final String string = new StringBuilder(23).append(int1).append(".").append(
                        int2).toString();
                String partnerName = this.adResponse.mediaInfo.getPartnerName();
                final AdSessionConfig sessionConfig;
                final AdEventListener5 creativeType;
                // Media type 1 gives VIDEO with a JavaScript-defined config. Every other type
                // gives HTML_DISPLAY, with UNSPECIFIED when viewabilityMode is 2 and
                // BEGIN_TO_RENDER otherwise.
                if (this.adResponse.mediaInfo.getMediaType() == 1)
                {
                    sessionConfig = AdSessionConfig.DEFINED_BY_JAVASCRIPT;
                    creativeType = AdEventListener5.VIDEO;
                }
                else
                {
                    creativeType = AdEventListener5.HTML_DISPLAY;
                    if (this.adResponse.viewabilityMode == 2)
                    {
                        sessionConfig = AdSessionConfig.UNSPECIFIED;
                    }
                    else
                    {
                        sessionConfig = AdSessionConfig.BEGIN_TO_RENDER;
                    }
                }
                this.adSession = CrashReporter.getInstance().createAdSession(
                        string, this.adView.getWebView(), "", "javascript",
                        partnerName, sessionConfig, creativeType,
                        this.adResponse.customParams);
                // createAdSession can return null. In that case nothing is registered, adSession
                // stays null and recordImpression stays inert.
                if (this.adSession != null)
                {
                    // The steps run in this order: register the view, attach the session to the
                    // web view, start the session, and only then send onSdkLoaded to the page with
                    // an empty map.
                    CrashReporter.getInstance().registerAdView(this.adSession,
                            (View) this.adView);
                    adView.setWrappedContext(this.adSession);
                    CrashReporter.getInstance().startSession(this.adSession);
                    adView.callJs("onSdkLoaded", new JsonMap<>());
                }
            }
        }
    }

    @Override
    public final void recordImpression()
    {
        final ObjectWrapper3 javaScriptObjectWrapper = this.adSession;
        if (javaScriptObjectWrapper != null)
        {
            final WebViewBridge adWebView;
            if ((adWebView = this.adView) != null)
            {
                // Only the page is notified here. No CrashReporter call is made for the
                // impression.
                adWebView.callJs("onSdkImpression", new JsonMap<>());
            }
        }
    }

    public OmidSessionManager(final Context context, final AdWebView adWebView,
                              final AdResponse2 adResponse, final AdLogger2 adSize2,
                              final AdFormat3 adFormat)
    {
        this.context = context;
        this.adView = adWebView;
        this.adResponse = adResponse;
        this.adSize = adSize2;
        this.adFormat = adFormat;
    }
}
