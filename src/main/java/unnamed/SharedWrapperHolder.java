/*
 * Lazily creates one shared AppContextWrapper, built from the application context when one is
 * available, and hands that same wrapper to every later caller.
 */
package unnamed;

import android.content.Context;

public class SharedWrapperHolder {
  private static SharedWrapperHolder instance;

  private AppContextWrapper cachedWrapper = null;

  public final synchronized AppContextWrapper getOrCreate(Context context) {
    if (this.cachedWrapper == null) {
      Context appContext;
      // Only the first caller's context is used; later calls return the cached wrapper, whatever
      // context they pass.
      if (context.getApplicationContext() != null) {
        appContext = context.getApplicationContext();
      } else {
        appContext = context;
      }
      this.cachedWrapper = new AppContextWrapper(appContext);
    }
    return this.cachedWrapper;
  }

  public static AppContextWrapper getInstance(Context context) {
    return instance.getOrCreate(context);
  }

  static {
    instance = new SharedWrapperHolder();
  }
}
