/*
 * Holds a protobuf lite message that can nest, because zzj holds a repeated list of further
 * o0000O0O messages and values can form a tree. Alongside the list it keeps two strings, a long, a
 * float and a double, with presence bits in zzd: 1 for zze, 2 for zzf, 4 for zzg and 16 for zzi,
 * and OoooOo0 tests bit 8. Setters OR in a bit, clearers mask it out and restore the unset value,
 * and list writers go through Ooooo0o so the list is modifiable before it changes.
 */
package com.google.android.gms.internal.measurement;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class o0000O0O extends GeneratedMessageLite<o0000O0O, o0000O0> implements MessageLiteOrBuilder {
    static final o0000O0O zza;
    double zzi;
    /**
     * Starts as the shared empty list and may be unmodifiable, so each add in this class first
     * calls Ooooo0o.
     */
    Internal.ProtobufList zzj;
    String zze;
    private float zzh;
    long zzg;
    String zzf;
    // Presence bits of the optional fields.
    int zzd;

    private o0000O0O() {
        this.zze = "";
        this.zzf = "";
        // Empty strings rather than null let Oooo0OO and Oooo0o0 return a value without a presence
        // check.
        this.zzj = GeneratedMessageLite.emptyProtobufList();
    }

    public static o0000O0 Oooo0() {
        return (o0000O0) zza.createBuilder();
    }

    static void access$000(o0000O0O message, String value) {
        value.getClass();
        message.zzd |= 1;
        message.zze = value;
    }

    static void access$100(o0000O0O message, String value) {
        value.getClass();
        message.zzd |= 2;
        message.zzf = value;
    }

    static void access$200(o0000O0O message, o0000O0O child) {
        child.getClass();
        // Must run before add, because the list may be the shared empty list or one held by a
        // built message, and adding to an unmodifiable protobuf list throws.
        message.Ooooo0o();
        message.zzj.add(child);
    }

    static void access$300(o0000O0O message) {
        message.zzj = GeneratedMessageLite.emptyProtobufList();
    }

    // Replaces the list with a mutable copy when it is not modifiable.
    final void Ooooo0o() {
        Internal.ProtobufList protoList = this.zzj;
        if (!protoList.isModifiable()) {
            // mutableCopy puts the elements into a new modifiable list and leaves the old one,
            // which other messages may share, unchanged.
            this.zzj = GeneratedMessageLite.mutableCopy(protoList);
        }
    }

    static void access$400(o0000O0O message, Iterable values) {
        message.Ooooo0o();
        // Example: if zzj has 2 entries and values yields 3 messages, Oooo00O() then returns 5.
        AbstractMessageLite.addAll(values, message.zzj);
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
                Object[] fields = new Object[8];
                fields[0] = "";
                fields[1] = "";
                fields[2] = "";
                fields[3] = "";
                fields[4] = "";
                fields[5] = "";
                fields[6] = "";
                // The class entry tells the runtime which message type to create for list
                // elements, and here that type is this class itself.
                fields[7] = o0000O0O.class;
                return GeneratedMessageLite.newMessageInfo(zza, "", fields);
            case 3:
                return new o0000O0O();
            case 4:
                return new o0000O0(null);
            case 5:
                return zza;
            default:
                return null;
        }
    }

    static {
        o0000O0O defaultInstance = new o0000O0O();
        zza = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(o0000O0O.class, defaultInstance);
    }

    public final int Oooo00O() {
        return this.zzj.size();
    }

    static void access$500(o0000O0O message) {
        message.zzd &= ~2;
        // Restores the default instance's value, the empty string set by the constructor, rather
        // than null.
        message.zzf = zza.zzf;
    }

    static void access$700(o0000O0O message) {
        message.zzd &= ~0x10;
        // Example: with zzd at 0x15, clearing leaves 0x05 and sets zzi back to 0.0.
        message.zzi = 0.0;
    }

    static void access$800(o0000O0O message) {
        message.zzd &= ~4;
        message.zzg = 0L;
    }

    static void access$900(o0000O0O message, long value) {
        message.zzd |= 4;
        message.zzg = value;
    }

    static void access$1000(o0000O0O message, double value) {
        message.zzd |= 0x10;
        message.zzi = value;
    }

    public final double OooOooo() {
        return this.zzi;
    }

    public final float Oooo000() {
        return this.zzh;
    }

    public final long Oooo00o() {
        return this.zzg;
    }

    public final String Oooo0OO() {
        return this.zze;
    }

    public final List Oooo0o() {
        // Returns the stored list itself, not a copy.
        return this.zzj;
    }

    public final String Oooo0o0() {
        return this.zzf;
    }

    public final boolean OoooOOo() {
        return (this.zzd & 16) != 0;
    }

    public final boolean OoooOo0() {
        return (this.zzd & 8) != 0;
    }

    public final boolean OoooOoO() {
        return (this.zzd & 4) != 0;
    }

    public final boolean OoooOoo() {
        return (this.zzd & 1) != 0;
    }

    public final boolean Ooooo00() {
        return (this.zzd & 2) != 0;
    }

}
