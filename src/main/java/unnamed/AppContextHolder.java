/*
 * Process-wide singleton that keeps the application Context derived from whatever Context it is
 * given. A null argument clears the stored context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

public final class AppContextHolder {

   @SuppressLint({"StaticFieldLeak"})
   private static final AppContextHolder INSTANCE = new AppContextHolder();

   private Context context;

   public final void setContext(Context context2) {
      Context applicationContext;
      if (context2 != null) {
         applicationContext = context2.getApplicationContext();
      } else {
         applicationContext = null;
      }
      this.context = applicationContext;
   }

   private AppContextHolder() {}

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Null until setContext has been called with a non-null Context.
     */
    public final Context getContext() {
        Context context = this.context;
        return context;
    }

}
