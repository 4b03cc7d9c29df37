/*
 * Singleton resolver that, for any URI and map, returns a new one-element array holding a fresh
 * RequestHandler.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

final class RequestHandlerFactory implements MediaUrlResolver {
  static final MediaUrlResolver INSTANCE = new RequestHandlerFactory();

  private RequestHandlerFactory() {
  }

  @Override
  public final StreamExtractor[] resolveUrls(Uri uri, Map map) {
    return new StreamExtractor[] { new RequestHandler() };
  }
}
