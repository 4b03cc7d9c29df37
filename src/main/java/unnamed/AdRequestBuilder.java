/*
 * Builder contract: set a Context and an ad unit id, then build a StreamCacheListener.
 */
package unnamed;

import android.content.Context;

public interface AdRequestBuilder {
    AdRequestBuilder setContext(Context context);

    AdRequestBuilder setAdUnitId(String adUnitId);

    StreamCacheListener build();

}
