/*
 * Writes one of two request ids into a Bundle under "request_id", choosing the alternate id when
 * the useAlternateRequestId flag is on.
 */
package unnamed;

import android.os.Bundle;

public final class RequestIdBundleWriter implements ValueSink2 {
  private final String requestId;
  private final String alternateRequestId;

  @Override
  public final void accept(Object obj) {
    // A non-Bundle argument fails here with ClassCastException.
    Bundle bundle = (Bundle)obj;
    Flag<Boolean> flag = ConfigFlags.useAlternateRequestId;
    Boolean useAlternate = FlagProvider.getInstance().get(flag);
    if (useAlternate) {
      bundle.putString("request_id", this.alternateRequestId);
    } else {
      bundle.putString("request_id", this.requestId);
    }

  }

  public RequestIdBundleWriter(String requestId, String alternateRequestId) {
    this.requestId = requestId;
    this.alternateRequestId = alternateRequestId;
  }
}
