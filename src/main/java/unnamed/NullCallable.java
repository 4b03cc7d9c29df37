/*
 * Callable singleton whose call() always returns null; INSTANCE is the only instance.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NullCallable implements Callable {
   static final Callable INSTANCE = new NullCallable();

   private NullCallable() {
   }

   public final Object call() {
      return null;
   }
}
