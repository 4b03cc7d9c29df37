/*
 * Starts loading context info on a shared background executor. The task gets this cache, whose
 * weak keys let collected Context objects drop out.
 */
package unnamed;

import android.content.Context;

import java.util.WeakHashMap;
import java.util.concurrent.Future;

public final class ContextCache {
   final WeakHashMap<Context, CachedContextEntry> cache = new WeakHashMap<>();

   public final Future<ContextInfo> loadAsync(Context context) {
      return BackgroundExecutor.EXECUTOR.submit(new ContextInfoTask(this, context));
   }
}
