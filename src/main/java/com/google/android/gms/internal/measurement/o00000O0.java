/*
 * Holds a protobuf lite message with an int (zze), a boolean (zzh) and two o000O0Oo submessages
 * (zzf, zzg). Each field has a presence bit in zzd: 1 for the int, 2 for zzf, 4 for zzg and 8 for
 * the boolean. The static access$ writers set a field and OR in its bit. The readers return the
 * raw field or test a bit, and the submessage readers return o000O0Oo.Oooo0o0() when the field is
 * null. The static block creates and registers the shared zza that builders start from.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o00000O0 extends GeneratedMessageLite<o00000O0, o00000> implements MessageLiteOrBuilder {
    /**
     * Shared instance, set once in the static block and handed out by createBuilder and by
     * dynamicMethod case 5, so it must not be changed.
     */
    static final o00000O0 zza;
    int zze;
    o000O0Oo zzf;
    boolean zzh;
    o000O0Oo zzg;
    // Presence bits of the optional fields.
    int zzd;

    private o00000O0() {
    }

    public static o00000 Oooo000() {
        // The cast holds because dynamicMethod case 4 creates an o00000.
        return (o00000) zza.createBuilder();
    }

    static void access$000(o00000O0 message, o000O0Oo value) {
        // getClass() throws NullPointerException for a null value before the field or its bit
        // changes, so a failed call leaves the message as it was.
        value.getClass();
        message.zzf = value;
        message.zzd |= 2;
    }

    // Index 0 yields 1, 2 the message info, 3 a new message, 4 a new builder, 5 the default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg, Object arg1) {
        switch (operation.ordinal()) {
            case 0:
                // Returning 1 reports every instance as already initialized, so building never
                // fails a required-field check.
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[5];
                fields[0] = "";
                fields[1] = "";
                fields[2] = "";
                fields[3] = "";
                fields[4] = "";
                return GeneratedMessageLite.newMessageInfo(zza, "", fields);
            case 3:
                return new o00000O0();
            case 4:
                return new o00000(null);
            case 5:
                return zza;
            default:
                return null;
        }
    }

    public final o000O0Oo Oooo0() {
        o000O0Oo value = this.zzg;
        if (value == null) {
            // An unset field reads back as o000O0Oo.Oooo0o0() and never as null.
            return o000O0Oo.Oooo0o0();
        }
        return value;
    }

    public final o000O0Oo Oooo00o() {
        o000O0Oo value = this.zzf;
        if (value == null) {
            return o000O0Oo.Oooo0o0();
        }
        return value;
    }

    static void access$200(o00000O0 message, int value) {
        message.zzd |= 1;
        message.zze = value;
    }

    static void access$300(o00000O0 message, boolean value) {
        message.zzd |= 8;
        message.zzh = value;
    }

    static void access$400(o00000O0 message, o000O0Oo value) {
        message.zzg = value;
        message.zzd |= 4;
    }

    public final int OooOooo() {
        return this.zze;
    }

    public final boolean Oooo() {
        return (this.zzd & 8) != 0;
    }

    public final boolean Oooo0oO() {
        return this.zzh;
    }

    public final boolean Oooo0oo() {
        return (this.zzd & 1) != 0;
    }

    public final boolean OoooO00() {
        return (this.zzd & 4) != 0;
    }

    static {
        o00000O0 defaultInstance = new o00000O0();
        zza = defaultInstance;
        // Registration lets the protobuf runtime find zza by class.
        GeneratedMessageLite.registerDefaultInstance(o00000O0.class, defaultInstance);
    }
}
