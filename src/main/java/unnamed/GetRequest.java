/*
 * A network request whose outcome settles a SettableFuture. Errors go through a
 * FutureErrorListener wrapping that same future. Successful responses pass through unchanged, with
 * cache headers parsed from them, and are logged via JsonKeys before being set on the future.
 */
package unnamed;

import java.util.Map;

public final class GetRequest extends NetworkRequest {

  private final SettableFuture<NetworkResponse> listener;
  private final JsonKeys connection;

  public GetRequest(
      String url,
      Map<String, String> headers,
      SettableFuture<NetworkResponse> listener) {
    super(0, url, new FutureErrorListener(listener));
    this.listener = listener;
    connection = new JsonKeys(null);
    connection.logRequest(url, "GET", null, null);
  }

  @Override
  protected final ParsedResponse<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
    return ParsedResponse.success(response, CacheHeaders.parse(response));
  }

  @Override
  protected final void deliverResponse(Object result) {
    NetworkResponse response = (NetworkResponse) result;
    connection.logResponse(response.headers, response.statusCode);
    // The body is logged only when JsonKeys logging is enabled and the response has data.
    if (JsonKeys.isEnabled() && response.data != null) {
      connection.logResponseBody(response.data);
    }
    // Set last, so logging finishes before anyone waiting on the future sees the response.
    listener.set(response);
  }
}
