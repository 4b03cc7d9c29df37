/*
 * Starts a tracking session for an ad web view through the services from
 * CrashReporter.getAdServices() and tells the page when it loads and when an impression occurs.
 * Either public entry point starts the session when none has started yet. startSession returns
 * quietly when omidEnabled is false, there is no web view, the services are unavailable or no
 * session is created; the flag then stays false, so a later call tries again. All three methods
 * are synchronized on the instance, which guards adSession and sessionStarted.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import javax.annotation.concurrent.GuardedBy;

public final class OmidDisplayTracker implements AdEventListener2, AdImpressionListener {
  @GuardedBy("this")
  private ObjectWrapper3 adSession;

  @GuardedBy("this")
  private boolean sessionStarted;
  private final AdWebView webView;
  private final AdResponse2 adConfig;
  private final Context context;
  private final AdLogger2 adSize;

  public OmidDisplayTracker(Context context, AdWebView webView, AdResponse2 adResponse, AdLogger2 adLogger) {
    this.context = context;
    this.webView = webView;
    this.adConfig = adResponse;
    this.adSize = adLogger;
  }

  @Override
  public final synchronized void ensureSessionStarted() {
    if (this.sessionStarted) {
      return;
    } else {
      startSession();
    }
  }

  @Override
  public final synchronized void onImpression() {
    if (!sessionStarted) {
      startSession();
    }
    if (adConfig.omidEnabled && adSession != null && webView != null) {
      webView.notifyEvent("onSdkImpression", new JsonMap<>());
    }
  }

  private final synchronized void startSession() {
    if (!adConfig.omidEnabled) {
      return;
    }
    if (webView == null) {
      return;
    }
    if (!CrashReporter.getAdServices().isAdServicesAvailable(this.context)) {
      return;
    }

    AdLogger2 versionInfo = this.adSize;
    int major = versionInfo.majorVersion;
    int minor = versionInfo.minorVersion;

    // Builds the version string "major.minor"; for example, 3 and 2 give "3.2". The 23 only sets
    // the builder's starting capacity.
    StringBuilder sb = new StringBuilder(23);
    sb.append(major);
    sb.append(".");
    sb.append(minor);
    String version = sb.toString();


    String url = adConfig.sessionInfo.getContentUrl();
    AdEventListener5 creativeType;
    AdSessionConfig mediaType;

    // Ad type 1 tracks video with the media type defined by JavaScript. Any other type tracks HTML
    // display, where render mode 1 picks ONE_PIXEL and any other mode picks BEGIN_TO_RENDER.
    if (adConfig.sessionInfo.getAdType() == 1) {
      creativeType = AdEventListener5.VIDEO;
      mediaType = AdSessionConfig.DEFINED_BY_JAVASCRIPT;
    } else {
      creativeType = AdEventListener5.HTML_DISPLAY;
      mediaType = (adConfig.renderMode == 1) ? AdSessionConfig.ONE_PIXEL : AdSessionConfig.BEGIN_TO_RENDER;
    }

    ObjectWrapper3 newAdSession = CrashReporter.getAdServices().createAdSession(version, webView.getWebView(), "",
            "javascript", url, mediaType, creativeType, adConfig.verificationScripts);
    // Stored even when null, so onImpression's null check then skips the impression event.
    this.adSession = newAdSession;
    AdWebView view = this.webView;

    if (newAdSession == null) {
      return;
    }

    CrashReporter.getAdServices().registerAdView(this.adSession, (View) view);
    webView.setWrappedContext(this.adSession);
    CrashReporter.getAdServices().startTracking(this.adSession);

    sessionStarted = true;
    webView.notifyEvent("onSdkLoaded", new JsonMap<>());
  }
}
