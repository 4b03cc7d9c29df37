/*
 * Holds a protobuf lite message with an int (zze) and a long (zzf), each paired with a presence
 * bit in zzd: bit 1 for the int and bit 2 for the long. The access$ setters write the value and
 * set its bit. Oooo0o0 and Oooo0OO test those bits, so a stored zero still reads as present.
 * Oooo00O starts a builder from the registered zza.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class o00000OO extends GeneratedMessageLite<o00000OO, o00000O> implements MessageLiteOrBuilder {
    static final o00000OO zza;
    long zzf;
    int zze;
    // Presence bits of the optional fields.
    int zzd;

    private o00000OO() {
    }

    public static o00000O Oooo00O() {
        // The cast holds because dynamicMethod case 4 creates an o00000O.
        return (o00000O) zza.createBuilder();
    }

    // Index 0 yields 1, 2 the message info, 3 a new message, 4 a new builder, 5 the default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg, Object arg1) {
        switch (operation.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                Object[] fields = new Object[3];
                fields[0] = "";
                fields[1] = "";
                fields[2] = "";
                return GeneratedMessageLite.newMessageInfo(zza, "", fields);
            case 3:
                return new o00000OO();
            case 4:
                return new o00000O(null);
            case 5:
                return zza;
            default:
                return null;
        }
    }

    static void access$000(o00000OO message, int value) {
        // Example: with zzd at 2, calling this with 0 makes zzd 3, so the int counts as set even
        // though it equals the unset value.
        message.zzd |= 1;
        message.zze = value;
    }

    static void access$200(o00000OO message, long value) {
        message.zzd |= 2;
        message.zzf = value;
    }

    public final int OooOooo() {
        return this.zze;
    }

    public final long Oooo000() {
        return this.zzf;
    }

    public final boolean Oooo0OO() {
        return (this.zzd & 2) != 0;
    }

    public final boolean Oooo0o0() {
        return (this.zzd & 1) != 0;
    }

    static {
        // There is one such instance per class, and registering it lets the runtime find it by
        // class.
        o00000OO defaultInstance = new o00000OO();
        zza = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(o00000OO.class, defaultInstance);
    }
}
