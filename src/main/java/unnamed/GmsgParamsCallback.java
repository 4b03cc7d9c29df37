/*
 * Receives the outcome of an asynchronous params parse: on success it casts the result to a Map
 * and forwards it with the stored args and gmsg name to the handler; on failure it logs an error
 * naming the uri.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

final class GmsgParamsCallback implements Callback {
   final GmsgHandler handler;
   final List args;
   final String gmsgName;
   final Uri uri;

   @Override
   public final void onFailure(Throwable error) {
      String prefix = "Failed to parse gmsg params for: ";
      String uriText = String.valueOf(this.uri);
      Logger2.error(uriText.length() != 0 ? prefix.concat(uriText) : new String(prefix));
   }

   @Override
   public final void onSuccess(Object result) {
      // The cast throws ClassCastException if the result is not a Map.
      Map params = (Map)result;
      this.handler.handleGmsg(params, this.args, this.gmsgName);
   }

   GmsgParamsCallback(GmsgHandler handler, List args, String gmsgName, Uri uri) {
      this.handler = handler;
      this.args = args;
      this.gmsgName = gmsgName;
      this.uri = uri;
   }
}
