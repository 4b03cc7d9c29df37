/*
 * Protobuf-lite message with four repeated fields: long lists zzd and zze, and message lists zzf
 * of o00000OO and zzg of o000O0O0, as the class entries in its message info show. Static access$
 * methods append an iterable, clear a list, or remove an element by index. Each append or remove
 * first makes sure the target list is modifiable, inline for zzd and zze and through Ooooo00 and
 * Ooooo0o for zzf and zzg. Clearing puts back the shared empty list, so the next write copies
 * again. The size, get and list getters read the fields directly.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class o000O0Oo extends GeneratedMessageLite<o000O0Oo, o000O0> implements MessageLiteOrBuilder {
    static final o000O0Oo zza;
    Internal.LongList zzd = GeneratedMessageLite.emptyLongList();
    Internal.LongList zze = GeneratedMessageLite.emptyLongList();
    Internal.ProtobufList zzf = GeneratedMessageLite.emptyProtobufList();
    Internal.ProtobufList zzg = GeneratedMessageLite.emptyProtobufList();

    static {
        o000O0Oo item = new o000O0Oo();
        zza = item;
        GeneratedMessageLite.registerDefaultInstance(o000O0Oo.class, item);
    }

    private o000O0Oo() {
    }

    public static o000O0 Oooo0O0() {
        return (o000O0) zza.createBuilder();
    }

    static void access$000(o000O0Oo message, Iterable iterable) {
        Internal.LongList list = message.zze;
        if (!list.isModifiable()) {
            message.zze = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(iterable, message.zze);
    }

    static void access$100(o000O0Oo message, Iterable iterable) {
        Internal.LongList list = message.zzd;
        if (!list.isModifiable()) {
            message.zzd = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(iterable, message.zzd);
    }

    static void access$200(o000O0Oo message) {
        // Assigns the shared empty list instead of clearing in place, so the old list object is
        // left as it was.
        message.zzd = GeneratedMessageLite.emptyLongList();
    }

    static void access$300(o000O0Oo message) {
        message.zze = GeneratedMessageLite.emptyLongList();
    }

    static void access$400(o000O0Oo message) {
        message.zzf = GeneratedMessageLite.emptyProtobufList();
    }

    static void access$500(o000O0Oo message, int index) {
        // remove on a list that is not modifiable throws UnsupportedOperationException, so the
        // copy must happen first. An index that is out of range still throws from remove.
        message.Ooooo00();
        message.zzf.remove(index);
    }

    static void access$600(o000O0Oo message, Iterable iterable) {
        message.Ooooo0o();
        AbstractMessageLite.addAll(iterable, message.zzg);
    }

    static void access$700(o000O0Oo message) {
        message.zzg = GeneratedMessageLite.emptyProtobufList();
    }

    static void access$800(o000O0Oo message, int index) {
        message.Ooooo0o();
        message.zzg.remove(index);
    }

    /**
     * Replaces zzf with a mutable copy only when the current list is not modifiable. On a list
     * that is already modifiable it does nothing, so calling it more than once is harmless.
     */
    final void Ooooo00() {
        Internal.ProtobufList list = this.zzf;
        if (!list.isModifiable()) {
            this.zzf = GeneratedMessageLite.mutableCopy(list);
        }
    }

    final void Ooooo0o() {
        Internal.ProtobufList list = this.zzg;
        if (!list.isModifiable()) {
            this.zzg = GeneratedMessageLite.mutableCopy(list);
        }
    }

    static void access$900(o000O0Oo message, Iterable iterable) {
        message.Ooooo00();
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
                // o00000OO.class and o000O0O0.class give the runtime the element types of the two
                // message lists.
                Object[] objects = {"", "", "", o00000OO.class, "", o000O0O0.class};
                return GeneratedMessageLite.newMessageInfo(zza, "", objects);
            case 3:
                return new o000O0Oo();
            case 4:
                return new o000O0(null);
            case 5:
                return zza;
        }
    }

    public final int OooOooo() {
        return this.zzf.size();
    }

    public final o00000OO Oooo0(int index) {
        return (o00000OO) this.zzf.get(index);
    }

    public final int Oooo000() {
        return this.zze.size();
    }

    public final int Oooo00O() {
        return this.zzg.size();
    }

    public final int Oooo00o() {
        return this.zzd.size();
    }

    public final o000O0O0 Oooo0o(int index) {
        return (o000O0O0) this.zzg.get(index);
    }

    /**
     * Returns the registered default instance zza itself.
     */
    public static o000O0Oo Oooo0o0() {
        return zza;
    }

    public final List Oooo() {
        // This getter and the three after it return the list fields themselves, not copies.
        return this.zzg;
    }

    public final List Oooo0oO() {
        return this.zzf;
    }

    public final List Oooo0oo() {
        return this.zze;
    }

    public final List OoooO00() {
        return this.zzd;
    }
}
