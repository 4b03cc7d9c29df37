/*
 * Holds two repeated fields, zzf of OooOo records and zzg of OooO messages, plus an int zze and
 * two booleans, with presence bit 1 in zzd read by Oooo0oo. The builder OooO0O0 edits the lists
 * only through access$000 and access$100, which replace elements in place, and the other methods
 * only read. OooOooO answers the int requests for schema, new instances, the builder and the
 * shared default zza.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

import unnamed.FieldList;
import unnamed.MessageLike;

public final class OooO0OO extends o0O00000 implements MessageLike {
    static final OooO0OO zza;
    private int zzd;
    private int zze;
    private boolean zzh;
    private boolean zzi;
    FieldList zzf = o0O00000.OooOOOo();
    FieldList zzg = o0O00000.OooOOOo();

    static {
        OooO0OO instance = new OooO0OO();
        zza = instance;
        o0O00000.OooOo0O(OooO0OO.class, instance);
    }

    private OooO0OO() {
    }

    // Copies the list before the first change if it is not modifiable.
    static void access$000(OooO0OO message, int i, OooOo record) {
        // A null record throws NullPointerException here, before zzf is copied or changed.
        record.getClass();
        FieldList list = message.zzf;
        if (!list.isModifiable()) {
            message.zzf = o0O00000.OooOOo0(list);
        }
        // Replaces the element at i, so i must already be a valid index.
        message.zzf.set(i, record);
    }

    // Copies the list before the first change if it is not modifiable.
    static void access$100(OooO0OO message, int i, OooO config) {
        // Same null guard as access$000, applied to the OooO list.
        config.getClass();
        FieldList list = message.zzg;
        if (!list.isModifiable()) {
            message.zzg = o0O00000.OooOOo0(list);
        }
        message.zzg.set(i, config);
    }

    // Answers the runtime's requests: initialization state, schema, new instance, builder and default instance.
    @Override
    protected final Object OooOooO(int i, Object argument, Object extra) {
        // Example: i = 4 gives case 3 and a fresh empty OooO0OO, i = 5 gives the builder and i = 6
        // gives the shared default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", OooOo.class, "", OooO.class, "", ""};
                return o0O00000.OooOOoo(zza, "", objects);
            case 3:
                return new OooO0OO();
            case 4:
                return new OooO0O0(null);
            case 5:
                return zza;
        }
    }

    public final OooO Oooo0(int i) {
        return (OooO) this.zzg.get(i);
    }

    public final int Oooo000() {
        return this.zzg.size();
    }

    public final int Oooo00O() {
        return this.zzf.size();
    }

    public final OooOo Oooo0O0(int i) {
        return (OooOo) this.zzf.get(i);
    }

    public final int OooOooo() {
        return this.zze;
    }

    public final List Oooo0OO() {
        return this.zzg;
    }

    public final List Oooo0o0() {
        return this.zzf;
    }

    public final boolean Oooo0oo() {
        return (this.zzd & 1) != 0;
    }
}
