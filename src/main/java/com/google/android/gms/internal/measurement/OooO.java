/*
 * Holds one record: presence bits in zzd, a string zzf, a list zzg of OooOO0O entries, a nested
 * OooOOOO, an int and several booleans. Changes go through the builder OooO0o, which calls the
 * static access$ helpers here. OooOooO picks its answer from an int request, and the shared
 * default zza is created once in the static block.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

import unnamed.FieldList;
import unnamed.MessageLike;

public final class OooO extends o0O00000 implements MessageLike {
    static final OooO zza;
    /**
     * Presence bits: access$200 sets bit 2, and OoooO0O, OoooO0 and OoooO read bits 1, 8 and 64.
     */
    int zzd;
    private int zze;
    private boolean zzh;
    private OooOOOO zzi;
    private boolean zzj;
    private boolean zzk;
    private boolean zzl;
    String zzf = "";
    FieldList zzg = o0O00000.OooOOOo();

    static {
        OooO instance = new OooO();
        zza = instance;
        o0O00000.OooOo0O(OooO.class, instance);
    }

    private OooO() {
    }

    public static OooO0o Oooo00O() {
        return (OooO0o) zza.OooOoOO();
    }

    // Copies the list before the first change if it is not modifiable.
    static void access$000(OooO message, int i, OooOO0O entry) {
        // getClass() throws NullPointerException for a null entry before the list is touched, so a
        // null leaves the message unchanged.
        entry.getClass();
        FieldList list = message.zzg;
        if (!list.isModifiable()) {
            message.zzg = o0O00000.OooOOo0(list);
        }
        // set replaces an element at an existing index, so i must be below the current size, and
        // the list never grows here.
        message.zzg.set(i, entry);
    }

    // Answers the runtime's requests: initialization state, schema, new instance, builder and default instance.
    @Override
    protected final Object OooOooO(int i, Object argument, Object extra) {
        // i counts from 1, so i = 3 gives case 2 and builds the schema from zza and the objects
        // array, while i = 2 or any unlisted value gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", OooOO0O.class, "", "", "", "", ""};
                return o0O00000.OooOOoo(zza, "", objects);
            case 3:
                return new OooO();
            case 4:
                return new OooO0o(null);
            case 5:
                return zza;
        }
    }

    public final int OooOooo() {
        return this.zzg.size();
    }

    public final OooOO0O Oooo0(int i) {
        return (OooOO0O) this.zzg.get(i);
    }

    public final OooOOOO Oooo0O0() {
        OooOOOO info = this.zzi;
        // When zzi is unset, the shared default OooOOOO is returned, so callers need no null
        // check.
        return info == null ? OooOOOO.Oooo000() : info;
    }

    static void access$200(OooO message, String value) {
        message.zzd |= 2;
        message.zzf = value;
    }

    public final boolean Oooo() {
        return this.zzk;
    }

    public final int Oooo000() {
        return this.zze;
    }

    public final String Oooo0OO() {
        return this.zzf;
    }

    public final List Oooo0o0() {
        return this.zzg;
    }

    public final boolean Oooo0oo() {
        return this.zzj;
    }

    public final boolean OoooO() {
        return (this.zzd & 64) != 0;
    }

    public final boolean OoooO0() {
        return (this.zzd & 8) != 0;
    }

    public final boolean OoooO00() {
        return this.zzl;
    }

    public final boolean OoooO0O() {
        return (this.zzd & 1) != 0;
    }
}
