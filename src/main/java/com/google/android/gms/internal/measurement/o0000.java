/*
 * Protobuf lite message with a repeated field zze of o0000O0O events, a string zzf, two longs zzg
 * and zzh, and an int zzi. The string and long setters set presence bits 1, 2 and 4 in zzd. The
 * builder o0000Ooo, made by Oooo0, edits the message only through the static access$ helpers.
 * Every list edit except the clear calls OoooOo0 first, so an unmodifiable list, such as the
 * shared empty one, is copied before it is changed.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class o0000 extends GeneratedMessageLite<o0000, o0000Ooo> implements MessageLiteOrBuilder {
    static final o0000 zza;
    int zzd;
    long zzg;
    long zzh;
    private int zzi;
    Internal.ProtobufList zze = GeneratedMessageLite.emptyProtobufList();
    String zzf = "";

    static {
        o0000 instance = new o0000();
        zza = instance;
        GeneratedMessageLite.registerDefaultInstance(o0000.class, instance);
    }

    private o0000() {
    }

    static void access$000(o0000 log, Iterable iterable) {
        log.OoooOo0();
        // AbstractMessageLite.addAll throws NullPointerException for a null iterable or a null
        // element.
        AbstractMessageLite.addAll(iterable, log.zze);
    }

    public static o0000Ooo Oooo0() {
        return (o0000Ooo) zza.createBuilder();
    }

    static void access$100(o0000 log, int i, o0000O0O event) {
        event.getClass();
        log.OoooOo0();
        // set only replaces an element at an existing index from 0 to size minus 1.
        log.zze.set(i, event);
    }

    static void access$200(o0000 log, o0000O0O event) {
        event.getClass();
        log.OoooOo0();
        log.zze.add(event);
    }

    static void access$300(o0000 log, int i) {
        log.OoooOo0();
        // Removing shifts later events down one index, so removing index 1 of [a, b, c] leaves [a,
        // c].
        log.zze.remove(i);
    }

    static void access$400(o0000 log) {
        // No copy is needed, because the field is pointed at the shared empty list and the next
        // edit copies it through OoooOo0.
        log.zze = GeneratedMessageLite.emptyProtobufList();
    }

    static void access$500(o0000 log, String value) {
        value.getClass();
        // The null check runs first, so a null leaves both zzf and bit 1 unchanged.
        log.zzd |= 1;
        log.zzf = value;
    }

    // Copies the list before the first change if it is not modifiable.
    final void OoooOo0() {
        Internal.ProtobufList list = this.zze;
        if (!list.isModifiable()) {
            this.zze = GeneratedMessageLite.mutableCopy(list);
        }
    }

    // Answers the runtime's requests: initialization state, schema, new instance, builder and default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object argument, Object extra) {
        // MethodToInvoke ordinals: 0 is GET_MEMOIZED_IS_INITIALIZED, 2 is BUILD_MESSAGE_INFO, 3 is
        // NEW_MUTABLE_INSTANCE, 4 is NEW_BUILDER and 5 is GET_DEFAULT_INSTANCE, and all other
        // ordinals get null.
        int request = i.ordinal();
        if (request == 0) {
            return (byte) 1;
        }
        if (request == 2) {
            Object[] objects = {"", "", o0000O0O.class, "", "", "", ""};
            return GeneratedMessageLite.newMessageInfo(zza, "", objects);
        } else if (request == 3) {
            return new o0000();
        } else {
            if (request == 4) {
                return new o0000Ooo(null);
            }
            if (request != 5) {
                return null;
            }
            return zza;
        }
    }

    public final int Oooo000() {
        return this.zze.size();
    }

    public final o0000O0O Oooo0OO(int i) {
        return (o0000O0O) this.zze.get(i);
    }

    static void access$700(o0000 log, long value) {
        log.zzd |= 2;
        log.zzg = value;
    }

    static void access$800(o0000 log, long value) {
        log.zzd |= 4;
        log.zzh = value;
    }

    public final int OooOooo() {
        return this.zzi;
    }

    public final long Oooo00O() {
        return this.zzh;
    }

    public final long Oooo00o() {
        return this.zzg;
    }

    public final List Oooo0o() {
        return this.zze;
    }

    public final String Oooo0o0() {
        return this.zzf;
    }

    public final boolean OoooOOO() {
        return (this.zzd & 4) != 0;
    }

    public final boolean OoooOOo() {
        return (this.zzd & 2) != 0;
    }

    public final boolean o000oOoO() {
        return (this.zzd & 8) != 0;
    }
}
