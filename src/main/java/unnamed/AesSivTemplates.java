/*
 * Registers a SIV primitive wrapper and, outside FIPS-only mode, a SIV key manager with
 * CryptoRegistry when the class loads, and exposes the type URL and two deprecated template
 * constants.
 */
package unnamed;

import com.google.android.gms.internal.ads.oO0Oo0o0;

import java.security.GeneralSecurityException;

public final class AesSivTemplates {
    
    public static final String TYPE_URL;
    
    @Deprecated
    public static final oO0Oo0o0 AES_SIV_KEY_TEMPLATE;
    
    @Deprecated
    public static final oO0Oo0o0 RAW_AES_SIV_KEY_TEMPLATE;
    
    static {
        new SivKeyManager();
        TYPE_URL = "type.googleapis.com/google.crypto.tink.AesSivKey";
        // Both template fields are assigned from the same factory call.
        AES_SIV_KEY_TEMPLATE = oO0Oo0o0.OooOooO();
        RAW_AES_SIV_KEY_TEMPLATE = oO0Oo0o0.OooOooO();
        try{
            CryptoRegistry.registerWrapper(new SivPrimitiveWrapper());
            // The key manager is only registered when not restricted to FIPS mode
            if (!FipsMode.onlyFipsAllowed()) {
                CryptoRegistry.registerKeyManager(new SivKeyManager(), true);
            }
        }catch(GeneralSecurityException e){
            // Static initializers cannot throw checked exceptions, so a failed registration is
            // wrapped and class loading fails.
            throw new ExceptionInInitializerError(e);
        }
    }
}
