/*
 * Protobuf-lite message with an optional int zze, whose presence is bit 1 of zzd, and a repeated
 * long list zzf. zza is the registered default instance and o000OO0O is its builder. access$200
 * sets zze together with its bit, access$000 appends longs after a copy-on-write of zzf, and the
 * getters read the fields directly.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class o000O0O0 extends GeneratedMessageLite<o000O0O0, o000OO0O> implements MessageLiteOrBuilder {
    static final o000O0O0 zza;
    int zzd;
    int zze;
    Internal.LongList zzf = GeneratedMessageLite.emptyLongList();

    static {
        o000O0O0 item = new o000O0O0();
        zza = item;
        GeneratedMessageLite.registerDefaultInstance(o000O0O0.class, item);
    }

    private o000O0O0() {
    }

    public static o000OO0O Oooo00o() {
        return (o000OO0O) zza.createBuilder();
    }

    static void access$000(o000O0O0 message, Iterable iterable) {
        Internal.LongList list = message.zzf;
        // An empty default list is not modifiable, so it is copied before addAll writes into it.
        if (!list.isModifiable()) {
            message.zzf = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(iterable, message.zzf);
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
                Object[] objects = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(zza, "", objects);
            case 3:
                return new o000O0O0();
            case 4:
                return new o000OO0O(null);
            case 5:
                return zza;
        }
    }

    public final int OooOooo() {
        return this.zzf.size();
    }

    public final long Oooo00O(int index) {
        return this.zzf.getLong(index);
    }

    static void access$200(o000O0O0 message, int value) {
        // Setting bit 1 marks zze as present, so Oooo0o reports true even when value is 0.
        message.zzd |= 1;
        message.zze = value;
    }

    public final int Oooo000() {
        return this.zze;
    }

    public final List Oooo0O0() {
        // Returns the field itself, not a copy or a read-only view.
        return this.zzf;
    }

    public final boolean Oooo0o() {
        return (this.zzd & 1) != 0;
    }
}
