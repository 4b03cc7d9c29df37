/*
 * Static initialization fills three deprecated constants from the same factory call, then
 * registers key managers and configuration before the class can be used.
 */
package unnamed;

import com.google.android.gms.internal.ads.oO0Oo0o0;

import java.security.GeneralSecurityException;

public final class KeysetRegistry {
   @Deprecated
   public static final oO0Oo0o0 emptyKeysetA;
   @Deprecated
   public static final oO0Oo0o0 emptyKeysetB;
   @Deprecated
   public static final oO0Oo0o0 emptyKeysetC;

   static {
      new NullKeyManager();
      new NullKeyTemplate();

      emptyKeysetA = oO0Oo0o0.OooOooO();
      emptyKeysetB = oO0Oo0o0.OooOooO();
      emptyKeysetC = oO0Oo0o0.OooOooO();

      try {
         KeyRegistry.registerKeyManager(new ProtoRegistrar());
         KeyRegistry.registerKeyManager(new PrimitiveFactory());
         ConfigRegistry.init();
         // The null template and manager pair is registered only when the feature flag reports
         // disabled.
         if (!FeatureFlags.isEnabled()) {
            KeyRegistry.registerKeyManagers(new NullKeyTemplate(), new NullKeyManager(), true);
         }

      } catch (GeneralSecurityException e) {
         // Class initialization aborts here, so any later use of this class fails with
         // NoClassDefFoundError.
         throw new ExceptionInInitializerError(e);
      }
   }
}
