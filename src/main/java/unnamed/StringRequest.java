/*
 * HTTP request that decodes the response body to a String, using the charset named in the
 * Content-Type header, and returns it with the parsed cache headers. deliverResponse passes the
 * text to the listener.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class StringRequest extends HttpRequest<String> {
   private final Object lock = new Object();
   private final ResponseListener<String> listener;

   public StringRequest(int method, String url, ResponseListener<String> listener, ErrorListener errorListener) {
      super(method, url, errorListener);
      this.listener = listener;
   }

   @Override
   protected final HttpResponse<String> parseNetworkResponse(NetworkResponse response) {
      String parsed;
      try {
         byte[] data = response.data;
         Map<String, String> headers = response.headers;
         // charset from the Content-Type header, ISO-8859-1 when none is given
         String charset = "ISO-8859-1";
         if (headers != null) {
            String contentType = headers.get("Content-Type");
            if (contentType != null) {
               // The first segment is the media type, so parameters start at index 1. For
               // "text/html; charset=UTF-8", the trimmed second segment splits into charset and
               // UTF-8.
               String[] params = contentType.split(";", 0);
               for (int i = 1; i < params.length; i++) {
                  String[] pair = params[i].trim().split("=", 0);
                  // The name match is case-sensitive, and the first charset found wins.
                  if (pair.length == 2 && pair[0].equals("charset")) {
                     charset = pair[1];
                     break;
                  }
               }
            }
         }
         parsed = new String(data, charset);
      } catch (UnsupportedEncodingException e) {
         // An unknown charset name falls back to the platform default charset.
         parsed = new String(response.data);
      }

      return HttpResponse.success(parsed, HeaderParser.parseCacheHeaders(response));
   }

   protected void deliverResponse(String response) {
      // The listener is read under the lock but called after the lock is released, so the callback
      // never runs while holding it.
      Object lockObject = this.lock;
      ResponseListener<String> responseListener;
      synchronized (lockObject) {
         responseListener = this.listener;
      }

      responseListener.onResponse(response);
   }
}
