/*
 * Static factory that builds a Session from its five arguments, passing each one to the
 * constructor unchanged.
 */
package unnamed;

import android.content.Context;

public final class SessionFactory2
    implements Supplier<Session> {
  public static Session create(
      long nativeHandle,
      Context context,
      AfmaEventDispatcher listener,
      MobileAdsComponent adsProvider,
      String debugValue) {
    return new Session(
        nativeHandle, context, listener, adsProvider, debugValue);
  }
}
