/*
 * Protobuf-lite message that uses presence bits in zzd for its optional fields: 1 for zze, 2 for
 * zzf, 4 for zzg, 8 for zzh and 32 for zzj. Setters set the bit and the value, clearers drop the
 * bit and restore the default, and the has-methods each test one bit.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o000OO00 extends GeneratedMessageLite<o000OO00, o000O> implements MessageLiteOrBuilder {
    static final o000OO00 zza;
    int zzd;
    long zze;
    long zzh;
    private float zzi;
    double zzj;
    String zzf = "";
    String zzg = "";

    static {
        o000OO00 item = new o000OO00();
        zza = item;
        GeneratedMessageLite.registerDefaultInstance(o000OO00.class, item);
    }

    private o000OO00() {
    }

    public static o000O Oooo00o() {
        return (o000O) zza.createBuilder();
    }

    static void access$000(o000OO00 message, String value) {
        // A null value throws NullPointerException here, before either the bit or the field
        // changes.
        value.getClass();
        message.zzd |= 2;
        message.zzf = value;
    }

    static void access$100(o000OO00 message, String value) {
        value.getClass();
        message.zzd |= 4;
        message.zzg = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke visitType, Object arg0, Object arg1) {
        switch (visitType.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(zza, "", objects);
            case 3:
                return new o000OO00();
            case 4:
                return new o000O(null);
            case 5:
                return zza;
        }
    }

    static void access$200(o000OO00 message, long value) {
        // Example: access$400(m, 7) followed by access$200(m, 5) leaves zzd = 1 | 8 = 9. Calling
        // access$700(m) then gives 9 & ~8 = 1, so OoooOO0 turns false while o000oOoO stays true.
        message.zzd |= 8;
        message.zzh = value;
    }

    static void access$400(o000OO00 message, long value) {
        message.zzd |= 1;
        message.zze = value;
    }

    static void access$500(o000OO00 message) {
        message.zzd &= ~4;
        // The cleared value is copied from the default instance zza rather than written as a
        // literal.
        message.zzg = zza.zzg;
    }

    static void access$600(o000OO00 message, double value) {
        message.zzd |= 32;
        message.zzj = value;
    }

    static void access$700(o000OO00 message) {
        message.zzd &= ~8;
        message.zzh = 0L;
    }

    static void access$800(o000OO00 message) {
        message.zzd &= ~32;
        message.zzj = 0.0;
    }

    public final double OooOooo() {
        return this.zzj;
    }

    public final long Oooo000() {
        return this.zzh;
    }

    public final long Oooo00O() {
        return this.zze;
    }

    public final String Oooo0O0() {
        return this.zzf;
    }

    public final String Oooo0OO() {
        return this.zzg;
    }

    /**
     * The presence getters read only the bit. A field set to its default value, such as zzj = 0.0,
     * still reports present until its clearer runs.
     */
    public final boolean OoooO() {
        return (this.zzd & 32) != 0;
    }

    public final boolean OoooOO0() {
        return (this.zzd & 8) != 0;
    }

    public final boolean OoooOOO() {
        return (this.zzd & 4) != 0;
    }

    public final boolean o000oOoO() {
        return (this.zzd & 1) != 0;
    }
}
