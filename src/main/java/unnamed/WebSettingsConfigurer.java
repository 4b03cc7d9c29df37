/*
 * Configures a WebView's WebSettings for caching, storage and zoom, and always returns
 * Boolean.TRUE. The optional steps depend on the cache directory and a config flag.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

final class WebSettingsConfigurer implements Callable {
   private final Context context;
   private final WebSettings settings;

   WebSettingsConfigurer(Context context, WebSettings settings) {
      this.context = context;
      this.settings = settings;
   }

   @Override
   public final Object call() {
      Context context = this.context;
      WebSettings settings = this.settings;
      // App cache settings are applied only when the context has a cache directory.
      if (context.getCacheDir() != null) {
         settings.setAppCachePath(context.getCacheDir().getAbsolutePath());
         settings.setAppCacheMaxSize(0L);
         settings.setAppCacheEnabled(true);
      }

      settings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
      settings.setDatabaseEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setDisplayZoomControls(false);
      settings.setBuiltInZoomControls(true);
      settings.setSupportZoom(true);
      Flag<Boolean> textZoomFlag = ConfigFlags.ENABLE_FIXED_TEXT_ZOOM;
      // When the flag is on, text zoom is fixed at 100 percent.
      if (FlagProvider.getReader().read(textZoomFlag)) {
         settings.setTextZoom(100);
      }

      // Content access is turned off on every call, whatever the flag.
      settings.setAllowContentAccess(false);
      return Boolean.TRUE;
   }
}
