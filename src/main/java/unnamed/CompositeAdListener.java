/*
 * Fans each ad Callback event out to the listeners held by the Broadcaster base, so one object can
 * stand in for the whole set.
 */
package unnamed;

import java.util.Set;

public final class CompositeAdListener extends Broadcaster<Callback> implements Callback {
   public CompositeAdListener(Set<Factory<Callback>> listeners) {
      super(listeners);
   }

   @Override
   public final void onAdLeftApplication() {
      this.forEachListener(Callback::onAdLeftApplication);
   }

   @Override
   public final void onAdOpened() {
      this.forEachListener(Callback::onAdOpened);
   }

   @Override
   public final void onStringEvent(String value) {
      // Events that carry arguments wrap them in a consumer object, which replays the call with
      // those values on each listener.
      this.forEachListener(new StringConsumer(value));
   }

   @Override
   public final void onNamedEvent(String name) {
      this.forEachListener(new StringValueConsumer(name));
   }

   @Override
   public final void onKeyValueEvent(String key, String value) {
      this.forEachListener(new StringPairCallback(key, value));
   }
}
