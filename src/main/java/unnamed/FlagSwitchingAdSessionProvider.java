/*
 * Implements AdSessionProvider by forwarding every call to one of two delegates. The delegate is
 * chosen by reading a flag each time a call is made, not once at construction. Because of this,
 * flipping the flag changes which delegate receives later calls. A session created through one
 * delegate can therefore reach the other in registerAdView, startSession or finishSession.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/** An {@link AdSessionProvider} which switches providers based on a flag value. */
public final class FlagSwitchingAdSessionProvider implements AdSessionProvider {

  private final AdSessionProvider primary;
  /**
   * Holds the constructor's secondary argument and is used whenever the flag reads false.
   */
  private final AdSessionProvider fallback;

  /**
   * Creates an instance that selects the active {@link AdSessionProvider} delegate based on the
   * flag value each time it is used.
   */
  public FlagSwitchingAdSessionProvider(
      AdSessionProvider primary,
      AdSessionProvider secondary) {
    this.primary = primary;
    this.fallback = secondary;
  }

  private AdSessionProvider selectProvider() {
    // Reads the flag on every call, so the choice is never cached.
    return FlagProvider.get().getValue(ConfigFlags.primaryFlag) ? primary : fallback;
  }

  @Override
  public String getSdkVersion(Context context) {
    return selectProvider().getSdkVersion(context);
  }

  @Override
  public ObjectWrapper createAdSession(
      String videoId,
      WebView adView,
      String partnerKey,
      String partnerVersion,
      String adParams,
      AdSessionConfig adSessionConfig,
      AdEventListener adEventListener,
      String contentCpn) {
    // The caller's partnerKey and partnerVersion are not forwarded; fixed literals are passed in
    // their place, while the other arguments pass through unchanged.
    return selectProvider().createAdSession(
        videoId, adView, "", "javascript", adParams, adSessionConfig, adEventListener,
        contentCpn);
  }

  @Override
  public boolean isAvailable(Context context) {
    return selectProvider().isAvailable(context);
  }

  @Override
  public void registerAdView(ObjectWrapper adSession, View adView) {
    selectProvider().registerAdView(adSession, adView);
  }

  @Override
  public void unregisterAdView(ObjectWrapper adSession, View adView) {
    selectProvider().unregisterAdView(adSession, adView);
  }

  @Override
  public ObjectWrapper createAdSessionWithPartner(
      String videoId,
      WebView adWebView,
      String partnerId,
      String sessionIdentifier,
      String adParams,
      String apiVersion,
      AdSessionConfig adSessionConfig,
      AdEventListener adEventListener,
      String contentCpn) {
    // As in createAdSession, partnerId and sessionIdentifier are replaced by fixed literals;
    // apiVersion and the remaining arguments are forwarded as given.
    return selectProvider().createAdSessionWithPartner(
        videoId, adWebView, "", "javascript", adParams, apiVersion, adSessionConfig,
        adEventListener, contentCpn);
  }

  @Override
  public void startSession(ObjectWrapper adSessionWrapper) {
    selectProvider().startSession(adSessionWrapper);
  }

  @Override
  public void finishSession(ObjectWrapper adSessionWrapper) {
    selectProvider().finishSession(adSessionWrapper);
  }
}
