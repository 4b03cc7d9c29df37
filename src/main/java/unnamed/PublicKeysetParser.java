/*
 * Parses a serialized keyset and returns a KeysetHandle for it only when no key is flagged as
 * holding secret material; parse errors and rejected keys both surface as
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

@Deprecated
public final class PublicKeysetParser {
    @Deprecated
    public static final KeysetHandle parseKeyset(byte[] serializedKeyset) throws GeneralSecurityException {
        try {
            // Never taken; lets the catch of the parse exception below compile.
            if (false) {
                throw (com.google.android.gms.internal.ads.c) null;
            }
            // Parsing is given the registry's extension registry so registered extension fields
            // are read.
            com.google.android.gms.internal.ads.oOo0000O keyset = com.google.android.gms.internal.ads.oOo0000O.Oooo00o(
                    serializedKeyset, Registry.getExtensionRegistry());
            for (com.google.android.gms.internal.ads.oOo000Oo key : keyset.OooOooO()) {
                // Any key whose Oooo0o() value is 2, 3 or 4 rejects the whole keyset before a
                // handle is built.
                if (key.OooOooO().Oooo0o() == 2 || key.OooOooO().Oooo0o() == 3 || key.OooOooO().Oooo0o() == 4) {
                    throw new GeneralSecurityException("keyset contains secret key material");
                }
            }
            return KeysetHandle.fromProto(keyset);
        } catch (com.google.android.gms.internal.ads.c e) {
            throw new GeneralSecurityException("invalid keyset");
        }
    }
}
