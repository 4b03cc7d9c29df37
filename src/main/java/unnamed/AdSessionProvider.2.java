/*
 * Abstracts a session service for WebView content. Callers check support and version for a
 * Context, then create a session from partner, content and configuration strings plus a listener.
 * The returned ObjectWrapper3 is the handle that registerView, unregisterView, start and stop
 * take.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public interface AdSessionProvider {

  boolean isSupported(final Context context);

  String getVersion(final Context context);

  ObjectWrapper3 createSession(
      final String partnerName,
      final WebView webView,
      final String customData,
      final String customReferenceData,
      final String contentUrl,
      final AdSessionConfig adSessionConfig,
      final AdEventListener5 adEventListener5,
      final String contentVerificationJs);

  /**
   * Like createSession, but takes an extra player version string and a reference id in place of
   * custom reference data.
   */
  ObjectWrapper3 createExtendedSession(
      final String partnerName,
      final WebView webView,
      final String customData,
      final String videoPlayerVersion,
      final String customReferenceId,
      final String contentUrl,
      final AdSessionConfig adSessionConfig,
      final AdEventListener5 adEventListener5,
      final String contentVerificationJs);

  void registerView(final ObjectWrapper3 session, final View view);

  void unregisterView(final ObjectWrapper3 session, final View view);

  void start(final ObjectWrapper3 session);

  void stop(final ObjectWrapper3 session);
}
