/*
 * Builds a ClientImpl bound to the application context for each create call, with a fresh source
 * from a DefaultSourceFactory made once in the constructor.
 */
package unnamed;

import android.content.Context;

public final class ClientFactory implements ContextFactory {
   private final Context appContext;
   private final ContextFactory sourceFactory;

   @Override
   public final Client create() {
      // This cast always holds, because the constructor assigns only a DefaultSourceFactory.
      DefaultSourceFactory factory = (DefaultSourceFactory)this.sourceFactory;
      return new ClientImpl(this.appContext, factory.create());
   }

   public ClientFactory(Context context) {
      DefaultSourceFactory defaultFactory = new DefaultSourceFactory();
      this.appContext = context.getApplicationContext();
      this.sourceFactory = defaultFactory;
   }
}
