/*
 * Supplies a new Listener4 on each get, built from a Module2 obtained from the session provider
 * together with AppModule.DEFAULT.
 */
package unnamed;

public final class ConfigProvider3 implements ValueSource {
   private final ModuleHost module;
   private final Provider3<Module2> sessionProvider;

   public final Object get() {
      // The session is fetched from the provider on every call instead of being cached in this
      // object.
      Module2 session = this.sessionProvider.get();
      return new Listener4<>(session, AppModule.DEFAULT);
   }

   public ConfigProvider3(ModuleHost module, Provider3<Module2> sessionProvider) {
      this.module = module;
      this.sessionProvider = sessionProvider;
   }
}
