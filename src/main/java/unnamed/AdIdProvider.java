/*
 * Offers a static entry point that starts a QueryInfoFetcher for a context, ad format and optional
 * request, and wraps an ExtraParams whose ad unit id getId returns.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public class AdIdProvider {
   private final ExtraParams identifier;

   public static void loadAdInfo(@RecentlyNonNull Context context, @RecentlyNonNull AdFormat format, AdRequest2 request, @RecentlyNonNull ResultCallback callback) {
      (new QueryInfoFetcher(context, format, request == null ? null : request.getImpl())).generate(callback);
   }

   public AdIdProvider(ExtraParams identifier) {
      this.identifier = identifier;
   }

   @RecentlyNonNull
   public String getId() {
      return this.identifier.getAdUnitId();
   }
}
