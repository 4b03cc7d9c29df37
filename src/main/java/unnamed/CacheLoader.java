/*
 * Starts a cache request by opening a fresh ConnectionHolder on the given context and returning
 * its pending result.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Future;

public final class CacheLoader {

    public static final Future<CacheResult> requestFuture(Context context, CacheRequest request) {
        ConnectionHolder holder = new ConnectionHolder(context);
        return holder.connect(request);
    }
}
