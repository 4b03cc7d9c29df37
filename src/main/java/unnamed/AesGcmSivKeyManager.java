/*
 * Creates and validates AES-GCM-SIV keys for its owning type manager. A serialized format is
 * parsed with an empty registry, and its size is checked by Validators. createKey fills a new key
 * with that many random bytes. keyFormats names four preset templates.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class AesGcmSivKeyManager extends PrimitiveFactory {
    final AesGcmSivKeyTypeManager owner;

    @Override
    public final void validateKeyFormat(Key key) {
        Validators.validateKeySize(((com.google.android.gms.internal.ads.o0OO0o) key).OooOoo());
    }

    @Override
    public final Key parseKeyFormat(com.google.android.gms.internal.ads.oOO0Oo00 serialized) {
        return com.google.android.gms.internal.ads.o0OO0o.OooOooO(serialized, Registry.getEmpty());
    }

    @Override
    public final Object createKey(Key key) {
        com.google.android.gms.internal.ads.o0OO0o keyFormat = (com.google.android.gms.internal.ads.o0OO0o) key;
        com.google.android.gms.internal.ads.o0OO0 builder = com.google.android.gms.internal.ads.o0OO0O0.Oooo00o();
        // The key bytes come from RandomBytes using the same size value that validateKeyFormat
        // checks, so a 16-byte format yields 16 random bytes.
        builder.OooOOo0(com.google.android.gms.internal.ads.oOO0Oo00.Oooo0OO(RandomBytes.generate(keyFormat.OooOoo())));
        builder.OooOOOo(0);
        return (com.google.android.gms.internal.ads.o0OO0O0) builder.OooOOO0();
    }

    AesGcmSivKeyManager(AesGcmSivKeyTypeManager manager, Class cls) {
        super(cls);
        this.owner = manager;
    }

    @Override
    public final Map<String, KeyFormat<com.google.android.gms.internal.ads.o0OO0o>> keyFormats() {
        // Each name maps to a template built from a byte size, 16 or 32, and a second argument, 1
        // or 3. The map is wrapped as unmodifiable, so callers cannot add or remove entries.
        HashMap hashMap = new HashMap();
        hashMap.put("AES128_GCM_SIV", AesGcmSivKeyTypeManager.keyTemplate(16, 1));
        hashMap.put("AES128_GCM_SIV_RAW", AesGcmSivKeyTypeManager.keyTemplate(16, 3));
        hashMap.put("AES256_GCM_SIV", AesGcmSivKeyTypeManager.keyTemplate(32, 1));
        hashMap.put("AES256_GCM_SIV_RAW", AesGcmSivKeyTypeManager.keyTemplate(32, 3));
        return Collections.unmodifiableMap(hashMap);
    }
}
