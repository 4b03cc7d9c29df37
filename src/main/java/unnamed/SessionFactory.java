/*
 * Offers a static helper that builds a new RemoteAdLoader from the given value, context,
 * dispatcher, component and name.
 */
package unnamed;

import android.content.Context;

public final class SessionFactory implements Supplier<RemoteAdLoader> {
   public static RemoteAdLoader create(long value, Context context, AfmaEventDispatcher dispatcher, MobileAdsComponent component, String name) {
      return new RemoteAdLoader(value, context, dispatcher, component, name);
   }
}
