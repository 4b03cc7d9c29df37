/*
 * Completes the given result with the settings token read when run.
 */
package unnamed;

import android.text.TextUtils;

final class TokenFetchTask implements Runnable {
   private final MobileAdsInitializer initializer;
   private final SettableResult callback;

   @Override
   public final void run() {
      SettableResult callback = this.callback;
      String token = CrashReporter.getInstance().getStorage().getSettings().getToken();
      // TextUtils.isEmpty treats both null and an empty string as missing, so either case fails
      // the result with a bare Exception.
      if (!TextUtils.isEmpty(token)) {
         callback.set(token);
      } else {
         callback.setException(new Exception());
      }
   }

   TokenFetchTask(MobileAdsInitializer initializer, SettableResult callback) {
      this.initializer = initializer;
      this.callback = callback;
   }
}
