/*
 * Key manager that checks a format message and builds a key message from it: setValue checks the
 * OooOooO size and the OooOoo value through owner, and getValue passes the format to buildProto,
 * which fills in random bytes.
 */
package unnamed;

import com.google.android.gms.internal.ads.o0oO0Ooo;

final class ProtoSerializer extends KeyTypeManager {
    final AesCtrKeyManager owner;

    ProtoSerializer(AesCtrKeyManager owner, Class c) {
        super(c);
        this.owner = owner;
    }

    public static final com.google.android.gms.internal.ads.o0O00o00 buildProto(com.google.android.gms.internal.ads.o0oO0O0o format) {
        o0oO0Ooo builder = com.google.android.gms.internal.ads.o0O00o00.Oooo0O0();
        builder.OooOOo0(format.OooOoo());
        // The random byte array has exactly the length given by format.OooOooO(), the same value
        // setValue checks with validateIvSize.
        builder.OooOOo(com.google.android.gms.internal.ads.oOO0Oo00.Oooo0OO(RandomBytes.randomBytes(format.OooOooO())));
        builder.OooOOOo(0);
        return (com.google.android.gms.internal.ads.o0O00o00) builder.OooOOO0();
    }

    @Override
    public final void setValue(SerializableMessage rj) {
        // Casts to the format type, so any other message throws ClassCastException.
        setValue((com.google.android.gms.internal.ads.o0oO0O0o) rj);
    }

    @Override
    public final SerializableMessage createValue(com.google.android.gms.internal.ads.oOO0Oo00 value) {
        return com.google.android.gms.internal.ads.o0oO0O0o.OooOooo(value, Registry.get());
    }

    @Override
    public final Object getValue(SerializableMessage rj) {
        return buildProto((com.google.android.gms.internal.ads.o0oO0O0o) rj);
    }

    public final void setValue(com.google.android.gms.internal.ads.o0oO0O0o format) {
        Validators.validateIvSize(format.OooOooO());
        owner.checkKey(format.OooOoo());
    }
}
