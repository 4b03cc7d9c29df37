/*
 * Builds ad loaders and ad tasks from inputs captured at construction: a component, a creation
 * time, an ad unit id and a component factory. Both create methods pass the same arguments,
 * including the factory's context and a second value read from it, so every object made by one
 * instance shares those settings.
 */
package unnamed;

import android.content.Context;

final class RequestFactoryImpl implements RequestFactory {
   private final AppComponent4 component;
   private final Long creationTime;
   private final ComponentFactory3 factory;
   private final String adUnitId;
   private final RequestFactoryImpl self = this;

   @Override
   public final RemoteAdLoader createRequest() {
      Long creationTime = this.creationTime;
      Context context = this.factory.context;
      ComponentFactory3 factory = this.factory;
      // A new loader is built on each call; nothing is cached here.
      return SessionFactory.create(creationTime, context, ComponentFactory3.access$100(factory), this.component, this.adUnitId);
   }

   @Override
   public final AdTask createTask() {
      Long creationTime = this.creationTime;
      Context context = this.factory.context;
      ComponentFactory3 factory = this.factory;
      return AdTaskFactory.create(creationTime, context, ComponentFactory3.access$100(factory), this.component, this.adUnitId);
   }

   RequestFactoryImpl(AppComponent4 component, ComponentFactory3 factory, Long creationTime, String adUnitId, UtilityHolder utilityHolder) {
      this.component = component;
      this.factory = factory;
      this.creationTime = creationTime;
      this.adUnitId = adUnitId;
   }
}
