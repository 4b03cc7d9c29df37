/*
 * Supplies media extractors: the no-argument call returns the ExtractorSet defaults, and the URI
 * call hands matching by URI and response headers to UriMatcherUtils.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorProvider2 implements UriHandlers {

  @Override
  public MediaExtractor[] createExtractors() {
    return ExtractorSet.create();
  }

  @Override
  public MediaExtractor[] createExtractors(Uri uri, Map responseHeaders) {
    return UriMatcherUtils.matchExtractors(this, uri, responseHeaders);
  }
}
