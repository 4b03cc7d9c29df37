/*
 * Logs each URL it is asked to ping. It returns without pinging when the scheme is oda and passes
 * every other URL to the superclass pinger.
 */
package unnamed;

import android.net.Uri;

/**
 * An extension of {@link ThreadPool} that does not ping oda:// URLs.
 */
public final class LeibnizUrlPinger extends ThreadPool {
  private final PingConfig config;

  public LeibnizUrlPinger(PingConfig config, String userAgent) {
    super(userAgent);
    this.config = config;
  }

  @Override
  public final void pingUrl(String url) {
    // String.valueOf turns a null URL into the text "null" for the log line.
    String prefixedUrl = String.valueOf(url);
    Logger2.log(
        prefixedUrl.length() != 0
            ? "LeibnizHttpUrlPinger pinging URL: ".concat(prefixedUrl)
            : new String("LeibnizHttpUrlPinger pinging URL: "));
    String scheme = Uri.parse(url).getScheme();
    // The scheme comparison is case-sensitive.
    if ("oda".equals(scheme)) {
      return;
    }
    Logger2.log("URL does not match oda:// scheme, falling back on HttpUrlPinger");
    super.pingUrl(url);
  }
}
