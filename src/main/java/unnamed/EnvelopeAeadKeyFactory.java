/*
 * Validates, parses and creates envelope AEAD keys from a key-format message. validateKeyFormat
 * accepts a format only when its string field is non-empty and its boolean check is true.
 * parseKeyFormat deserializes bytes with an empty registry, and createKey builds a key that embeds
 * the format with an integer field set to 0.
 */
package unnamed;

import java.security.GeneralSecurityException;

final class EnvelopeAeadKeyFactory extends KeyFormatFactory {
    final EnvelopeAeadKeyManager keyManager;

    EnvelopeAeadKeyFactory(EnvelopeAeadKeyManager keyManager, Class cls) {
        super(cls);
        this.keyManager = keyManager;
    }

    @Override
    public final void validateKeyFormat(ProtoMessage format) {
        com.google.android.gms.internal.ads.ooo0o keyFormat = (com.google.android.gms.internal.ads.ooo0o) format;
        // Both conditions must hold; the error message names them as the KEK URI and DEK template.
        if (!keyFormat.OooOoo().isEmpty() && keyFormat.OooOooO()) {
            return;
        }
        // sneakyThrow lets the checked GeneralSecurityException escape although the method
        // declares no throws clause.
        throw sneakyThrow(new GeneralSecurityException("invalid key format: missing KEK URI or DEK template"));
    }

    @Override
    public final ProtoMessage parseKeyFormat(com.google.android.gms.internal.ads.oOO0Oo00 serialized) {
        return com.google.android.gms.internal.ads.ooo0o.Oooo00o(serialized, Registry.getEmpty());
    }

    @Override
    public final Object createKey(ProtoMessage format) {
        com.google.android.gms.internal.ads.ooo0o keyFormat = (com.google.android.gms.internal.ads.ooo0o) format;
        com.google.android.gms.internal.ads.oO0O0Oo0 builder = com.google.android.gms.internal.ads.oOo0o0oO.Oooo00o();
        builder.OooOOo0(keyFormat);
        builder.OooOOOo(0);
        return (com.google.android.gms.internal.ads.oOo0o0oO) builder.OooOOO0();
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the given exception object is thrown as is.
        throw (T) thrown;
    }
}
