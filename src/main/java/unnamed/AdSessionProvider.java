/*
 * Each get() call builds a new AdSession from a fresh ParamsRequest and AdStateManager taken from
 * the two providers.
 */
package unnamed;

public final class AdSessionProvider implements Provider3 {
   private final DependencyProvider<ParamsRequest> paramsRequestProvider;
   private final DependencyProvider<AdStateManager> adStateManagerProvider;

   public final Object get() {
      ParamsRequest paramsRequest = this.paramsRequestProvider.get();
      // The provider is cast to AdSettingsSupplier, so anything passed as the second constructor
      // argument must be of that type or this line throws ClassCastException.
      AdStateManager adStateManager = ((AdSettingsSupplier)this.adStateManagerProvider).get();
      return new AdSession(paramsRequest, adStateManager);
   }

   public AdSessionProvider(DependencyProvider<ParamsRequest> paramsRequestProvider, DependencyProvider<AdStateManager> adStateManagerProvider) {
      this.paramsRequestProvider = paramsRequestProvider;
      this.adStateManagerProvider = adStateManagerProvider;
   }
}
