/*
 * Manages 64-byte AES-SIV style keys for a key registry: it rejects any key format whose size is
 * not 64, parses a format from serialized bytes, builds new key data from random bytes, and offers
 * two named templates. validateKey and createKeyData read the size from the same format getter, so
 * a format that passes validation yields exactly 64 random bytes of key material.
 */
package unnamed;

import com.google.android.gms.internal.ads.o0OO;
import com.google.android.gms.internal.ads.o0OOO00;
import com.google.android.gms.internal.ads.o0OOO0OO;
import com.google.android.gms.internal.ads.o0OOOO00;

import java.security.InvalidAlgorithmParameterException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class AesSivKeyManager extends PrimitiveFactory {
    AesSivKeyManager(final KeyManagerRegistry registry, Class keyClass) {
        super(keyClass);
        this.parent = registry;
    }

    final KeyManagerRegistry parent;

    @Override
    public final void validateKey(Key key) {
        final o0OOOO00 keyFormat = (o0OOOO00) key;
        // Only a size of exactly 64 passes; a format asking for 32 fails with "invalid key size:
        // 32. Valid keys must have 64 bytes."
        if (keyFormat.OooOoo() == 64) {
            return;
        }
        final var keySize = keyFormat.OooOoo();
        // The checked InvalidAlgorithmParameterException is raised through sneakyThrow so the
        // override needs no throws clause; the returned RuntimeException is never produced.
        throw sneakyThrow(new InvalidAlgorithmParameterException(new StringBuilder(61).append("invalid key size: ").append(keySize).append(". Valid keys must have 64 bytes.").toString()));
    }

    @Override
    public final Key createKey(com.google.android.gms.internal.ads.oOO0Oo00 serialized) {
        return o0OOOO00.OooOooO(serialized, Registry.getEmpty());
    }

    @Override
    public final Object createKeyData(Key key) {
        final o0OOOO00 keyFormat = (o0OOOO00) key;
        final o0OO builder = o0OOO00.Oooo00o();
        // Key material is fresh random bytes, as many as the format's size field requests.
        var keyValue = com.google.android.gms.internal.ads.oOO0Oo00.Oooo0OO(RandomBytes.generate(keyFormat.OooOoo()));
        builder.OooOOo0(keyValue);
        builder.OooOOOo(0);
        return (o0OOO00) builder.OooOOO0();
    }

    @Override
    public final Map<String, KeyFormatEntry<o0OOOO00>> keyTemplates() {
        final Map templates = new HashMap();
        final o0OOO0OO sivBuilder = o0OOOO00.OooOooo();
        sivBuilder.OooOOOo(64);
        var sivFormat = (o0OOOO00) sivBuilder.OooOOO0();
        // Both templates use an identical 64-byte format and differ only in the integer given to
        // KeyFormatEntry, 1 here and 3 for the raw entry.
        final KeyFormatEntry sivEntry = new KeyFormatEntry(sivFormat, 1);
        templates.put("AES256_SIV", sivEntry);
        var rawBuilder = o0OOOO00.OooOooo();
        rawBuilder.OooOOOo(64);
        var rawFormat = (o0OOOO00) rawBuilder.OooOOO0();
        var rawEntry = new KeyFormatEntry(rawFormat, 3);
        templates.put("AES256_SIV_RAW", rawEntry);
        // Each call builds new format objects and returns them in a read-only map.
        return Collections.unmodifiableMap(templates);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates unchanged even when it is checked.
        throw (T) thrown;
    }
}
