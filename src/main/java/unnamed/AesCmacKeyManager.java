/*
 * Key manager for CMAC keys built on generated message types. It extends PrimitiveFactory and
 * overrides four hooks. validateKey checks a format's size and version fields through
 * KeyValidator, and createKey parses a serialized format through the shared Registry. getPrimitive
 * builds a new o0 message filled with fresh random bytes, and getKeyTemplates offers three named
 * formats. Each hook casts its Key argument to o0O000, so any other key type fails with
 * ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.o0O000;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class AesCmacKeyManager extends PrimitiveFactory {
    AesCmacKeyManager(KeyValidator keyValidator, Class cls) {
        super(cls);
    }

    @Override
    public final void validateKey(Key key) {
        // Passes OooOooO() to validateKeySize and OooOoo() to validateVersion; whatever either
        // check throws reaches the caller unchanged.
        o0O000 keyFormat = (o0O000) key;
        KeyValidator.validateKeySize(keyFormat.OooOooO());
        KeyValidator.validateVersion(keyFormat.OooOoo());
    }

    @Override
    public final Key createKey(com.google.android.gms.internal.ads.oOO0Oo00 serialized) {
        // Parsing goes through the process-wide Registry instance, so messages registered there
        // are recognised while reading the bytes.
        return o0O000.OooOooo(serialized, Registry.getInstance());
    }

    @Override
    public final Object getPrimitive(Key key) {
        o0O000 keyFormat = (o0O000) key;
        // The new message gets 0 through OooOOOo, a random byte string whose length is the
        // format's OooOoo() value, and the format's OooOooO() value copied unchanged. Each call
        // draws new random bytes, so two calls with one format never return equal key material.
        com.google.android.gms.internal.ads.o0O0o keyBuilder = com.google.android.gms.internal.ads.o0.Oooo0O0();
        keyBuilder.OooOOOo(0);
        keyBuilder.OooOOo0(com.google.android.gms.internal.ads.oOO0Oo00.Oooo0OO(RandomBytes.randomBytes(keyFormat.OooOoo())));
        keyBuilder.OooOOo(keyFormat.OooOooO());
        return (com.google.android.gms.internal.ads.o0) keyBuilder.OooOOO0();
    }

    @Override
    public final Map<String, KeyFormatHolder<o0O000>> getKeyTemplates() {
        Map templates = new HashMap<>();
        com.google.android.gms.internal.ads.o0O0000O formatBuilder = o0O000.Oooo00o();
        // All three templates are built the same way, with 32 on the format builder and 16 on the
        // params builder. They differ only in the second KeyFormatHolder argument: 1 for the first
        // two and 3 for the raw variant. The map is returned unmodifiable, so callers cannot add
        // or replace templates.
        formatBuilder.OooOOOo(32);
        com.google.android.gms.internal.ads.o0OoOoOo paramsBuilder = com.google.android.gms.internal.ads.o0O000Oo.OooOooO();
        paramsBuilder.OooOOOo(16);
        formatBuilder.OooOOo0((com.google.android.gms.internal.ads.o0O000Oo) paramsBuilder.OooOOO0());
        o0O000 format = (o0O000) formatBuilder.OooOOO0();
        templates.put("AES_CMAC", new KeyFormatHolder<>(format, 1));
        formatBuilder = o0O000.Oooo00o();
        formatBuilder.OooOOOo(32);
        paramsBuilder = com.google.android.gms.internal.ads.o0O000Oo.OooOooO();
        paramsBuilder.OooOOOo(16);
        formatBuilder.OooOOo0((com.google.android.gms.internal.ads.o0O000Oo) paramsBuilder.OooOOO0());
        o0O000 format256 = (o0O000) formatBuilder.OooOOO0();
        templates.put("AES256_CMAC", new KeyFormatHolder<>(format256, 1));
        formatBuilder = o0O000.Oooo00o();
        formatBuilder.OooOOOo(32);
        paramsBuilder = com.google.android.gms.internal.ads.o0O000Oo.OooOooO();
        paramsBuilder.OooOOOo(16);
        formatBuilder.OooOOo0((com.google.android.gms.internal.ads.o0O000Oo) paramsBuilder.OooOOO0());
        o0O000 format256Raw = (o0O000) formatBuilder.OooOOO0();
        templates.put("AES256_CMAC_RAW", new KeyFormatHolder<>(format256Raw, 3));
        return Collections.unmodifiableMap(templates);
    }
}
