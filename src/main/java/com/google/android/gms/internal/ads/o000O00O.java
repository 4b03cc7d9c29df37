/*
 * Message with three long fields, seven int fields, a nested o000 message and a list of EventCode
 * numbers, with each non-list field tracked by one bit of zzb. The builder o000O00 writes fields
 * only through the static access$ methods, and the getters read them back, turning stored numbers
 * into enums with fallbacks so callers get a value instead of null or zero. The single default
 * instance zzr, made at class load, seeds builders from Oooo() and is passed to Oo0000.OooOo00 by
 * Oooo0oo.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

import unnamed.ConvertedList;
import unnamed.EventCode;
import unnamed.IntEnums;
import unnamed.IntList;
import unnamed.Level;
import unnamed.ListConverter;
import unnamed.MessageOrBuilder;

public final class o000O00O extends Oo0000<o000O00O, o000O00> implements MessageOrBuilder {
    /**
     * Shared converter that turns each stored int of zzi into an EventCode for Oooo0OO.
     */
    private static final ListConverter<Integer, EventCode> zzj = new o000Oo0();
    static final o000O00O zzr;
    /**
     * Presence bits: 1 zze, 2 zzf, 4 zzg, 8 zzh, 0x10 zzk, 0x20 zzl, 0x40 zzm, 0x80 zzn, 0x100
     * zzo, 0x200 zzp, 0x400 zzq; the setters only OR bits in, so a bit once set stays set.
     */
    int zzb;
    long zzh;
    o000 zzk;
    int zzn;
    long zze;
    int zzp;
    int zzo;
    /**
     * Holds EventCode numbers rather than EventCode objects; Oooo0OO converts them on the way out.
     */
    IntList zzi = Oo0000.OooOO0O();
    int zzm;
    long zzg;
    int zzq;
    int zzl;
    int zzf;

    static {
        zzr = new o000O00O();
        Oo0000.OooOoO(o000O00O.class, zzr);
    }

    private o000O00O() {
    }

    public static o000O00 Oooo() {
        return ((o000O00) zzr.OooOo0O());
    }

    public static o000O00O Oooo0oo(byte[] input) {
        return Oo0000.OooOo00(zzr, input);
    }

    static void access$000(o000O00O message, Iterable iterable) {
        IntList list = message.zzi;
        // make the list writable before adding
        if (!list.isModifiable()) {
            message.zzi = Oo0000.OooOO0o(list);
        }
        // The unchecked cast means a non-EventCode element fails with ClassCastException and a
        // null element with NullPointerException, after any earlier elements were already added.
        for (EventCode code : (Iterable<EventCode>) iterable) {
            message.zzi.addInt(code.getNumber());
        }
    }

    static void access$100(o000O00O message, Level value) {
        message.zzq = value.getNumber();
        message.zzb |= 0x400;
    }

    static void access$200(o000O00O message, o000 value) {
        // Null check before the write, so a null argument throws and leaves zzk and zzb unchanged.
        value.getClass();
        message.zzk = value;
        message.zzb |= 0x10;
    }

    @Override
    protected final Object OooOoo0(int method, Object arg1, Object arg2) {
        // method ids are one-based
        switch(method - 1) {
            // Id 1 returns the byte 1, id 3 the field table from Oo0000.OooOoOO, which includes
            // the EventCode and Level verifiers, id 4 a new empty message, id 5 a new builder with
            // a null tag and id 6 the shared default; id 2 and others reach the final return null.
            case 0: {
                return (byte)1;
            }
            case 2: {
                return Oo0000.OooOoOO(zzr, "", new Object[]{"", "", "", o00000O0.OooO00o, "", "", "", EventCode.verifier(), "", "", o00000O0.OooO00o, "", o00000O0.OooO00o, "", o00000O0.OooO00o, "", "", o00000O0.OooO00o, "", Level.verifier()});
            }
            case 3: {
                return new o000O00O();
            }
            case 4: {
                return new o000O00(null);
            }
            case 5: {
                return zzr;
            }
        }

        return null;
    }

    public final List<EventCode> Oooo0OO() {
        // Built from zzi and zzj on each call; a stored number with no EventCode comes out as
        // EventCode.NO_REASON.
        return new ConvertedList(this.zzi, zzj);
    }

    public final o000 Oooo0o0() {
        // Falls back to o000.Oooo00o() when zzk was never set.
        return this.zzk == null ? o000.Oooo00o() : this.zzk;
    }

    public final Level Oooo0oO() {
        Level level;
        // A number that Level.forNumber cannot map yields Level.UNSPECIFIED instead of null.
        return (level = Level.forNumber(this.zzq)) == null ? Level.UNSPECIFIED : level;
    }

    // the int setters below store the value zero-based
    static void access$300(o000O00O message, int value) {
        // Example: value 1 stores 0, the same as the unset default, but bit 0x80 still records
        // that it was set.
        message.zzn = value - 1;
        message.zzb |= 0x80;
    }

    static void access$400(o000O00O message, int value) {
        message.zzp = value - 1;
        message.zzb |= 0x200;
    }

    static void access$500(o000O00O message, long value) {
        message.zzb |= 8;
        message.zzh = value;
    }

    static void access$600(o000O00O message, long value) {
        message.zzb |= 1;
        message.zze = value;
    }

    static void access$800(o000O00O message, long value) {
        message.zzb |= 4;
        message.zzg = value;
    }

    static void access$900(o000O00O message, int value) {
        message.zzb |= 0x100;
        // zzo keeps the raw value, with no minus one.
        message.zzo = value;
    }

    static void access$1000(o000O00O message, int value) {
        message.zzf = value - 1;
        message.zzb |= 2;
    }

    static void access$1100(o000O00O message, int value) {
        message.zzl = value - 1;
        message.zzb |= 0x20;
    }

    static void access$1200(o000O00O message, int value) {
        message.zzm = value - 1;
        message.zzb |= 0x40;
    }

    public final long OooOooo() {
        // Returns 0 when never set; bit 1 of zzb tells unset apart from a stored zero, as bits 4
        // and 8 do for the next two getters.
        return this.zze;
    }

    public final long Oooo00o() {
        return this.zzg;
    }

    public final long Oooo0O0() {
        return this.zzh;
    }

    public final int Oooo0o() {
        return this.zzo;
    }

    public final int OoooOo0() {
        // Reads the zero-based zzf through IntEnums.fromNumber and reports 1 whenever that gives
        // 0, so an unset zzf of 0 yields fromNumber(0), or 1 if that is 0.
        int v = IntEnums.fromNumber(this.zzf);
        return v == 0 ? 1 : v;
    }

    public final int OoooOoO() {
        // Same mapping as above, applied to zzl here and to zzm, zzn and zzp in the getters below.
        int v = IntEnums.fromNumber(this.zzl);
        return v == 0 ? 1 : v;
    }

    public final int OoooOoo() {
        int v = IntEnums.fromNumber(this.zzm);
        return v == 0 ? 1 : v;
    }

    public final int Ooooo00() {
        int v = IntEnums.fromNumber(this.zzn);
        return v == 0 ? 1 : v;
    }

    public final int Ooooo0o() {
        int v = IntEnums.fromNumber(this.zzp);
        return v == 0 ? 1 : v;
    }
}
