/*
 * Registers key managers with KeyRegistry when the class loads and exposes one config object under
 * three deprecated names. registerAll installs a logging wrapper and the primary manager, and adds
 * the secondary manager only when FeatureFlags reports no restriction.
 */
package unnamed;

import com.google.android.gms.internal.ads.oO0Oo0o0;

import java.security.GeneralSecurityException;

public final class LegacyConfig {

    @Deprecated
    public static final oO0Oo0o0 legacyConfig;
    @Deprecated
    public static final oO0Oo0o0 legacyConfigAlias1;
    @Deprecated
    public static final oO0Oo0o0 legacyConfigAlias2;

    static {
        new PrimaryKeyManager();
        legacyConfig = oO0Oo0o0.OooOooO();
        legacyConfigAlias1 = legacyConfig;
        // All three fields refer to the same object.
        legacyConfigAlias2 = legacyConfigAlias1;

        try {
            registerAll();
        } catch (GeneralSecurityException e) {
            // A registration failure becomes ExceptionInInitializerError, so the class fails to
            // initialize.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAll() throws GeneralSecurityException {
        KeyRegistry.registerWrapper(new LoggedFactory());
        KeyRegistry.registerManager(new PrimaryKeyManager(), true);
        if (FeatureFlags.isRestricted()) {
            return;
        }
        KeyRegistry.registerManager(new SecondaryKeyManager(), true);
    }
}
