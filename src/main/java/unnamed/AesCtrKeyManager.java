/*
 * Key manager for the AES-CTR key type. It parses serialized keys into key messages and reports
 * version 3 and the key type URL. It validates each key in three steps: the key's version against
 * 0, the key size, and then the IV size in the parameters. The key factory it creates reaches the
 * same IV check through the static bridge.
 */
package unnamed;

import com.google.android.gms.internal.ads.o0O00o00;
import com.google.android.gms.internal.ads.o0O0O0o0;
import com.google.android.gms.internal.ads.o0oO0O0o;
import com.google.android.gms.internal.ads.oOO0Oo00;
import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends KeyTypeManager {
    AesCtrKeyManager() {
        super(o0O00o00.class, new AesCtrPrimitiveFactory(IndCpaCipher.class));
    }

    public static final void validateAesCtrKey(o0O00o00 key) throws GeneralSecurityException {
        // The key version is checked against 0 before any size is examined.
        Validators.validateVersion(key.OooOoo(), 0);
        Validators.validateAesKeySize(key.OooOooo().OooOOo());
        validateParams(key.OooOooO());
    }

    // Throws the checked GeneralSecurityException without declaring it.
    static final void validateParams(o0O0O0o0 params) {
        try {
            // IV sizes of 12 through 16 inclusive pass, so 11 or 17 is rejected.
            if (params.OooOoo() < 12 || params.OooOoo() > 16) {
                throw new GeneralSecurityException("invalid IV size");
            }
        } catch (Throwable thrown) {
            // The checked exception leaves unwrapped even though the method declares no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ProtoMessage parseKey(oOO0Oo00 serializedKey) {
        return o0O00o00.Oooo00o(serializedKey, ProtoExtensionRegistry.getEmpty());
    }

    @Override
    public final void validateKey(ProtoMessage key) throws GeneralSecurityException {
        validateAesCtrKey((o0O00o00) key);
    }

    @Override
    public final ProtoKeyFactory<o0oO0O0o, o0O00o00> keyFactory() {
        return new AesCtrKeyFactory(this, o0oO0O0o.class);
    }

    /**
     * Static bridge that forwards to validateParams; the manager argument is not used.
     */
    static void access$000(AesCtrKeyManager manager, o0O0O0o0 params) {
        validateParams(params);
    }

    @Override
    public final int getVersion() {
        return 3;
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesCtrKey";
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
     * return type only lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
