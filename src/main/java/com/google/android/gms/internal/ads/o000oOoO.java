/*
 * A message type holding a flag zze and an int zzf, with their presence kept as bits 1 and 2 of
 * zzb. One shared instance zzg is built at class load, OooOooO returns it and OooOoo turns it into
 * an Oooo0 builder through OooOo0O. The access$ setters write a field and mark its bit.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o000oOoO extends Oo0000<o000oOoO, Oooo0> implements MessageMarker {
    static final o000oOoO zzg = new o000oOoO();
    int zzb;
    int zzf;
    boolean zze;

    static {
        Oo0000.OooOoO(o000oOoO.class, zzg);
    }

    private o000oOoO() {
    }

    public static Oooo0 OooOoo() {
        return (Oooo0) zzg.OooOo0O();
    }

    // Operation 1 gives the initialized flag, 3 the message info, 4 a new instance, 5 a new builder, 6 the default instance.
    @Override
    protected final Object OooOoo0(int i, Object input, Object extra) {
        // Shifting by one maps i of 1 to op 0; i of 2 gives op 1, which no branch takes, so it
        // returns null.
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            Object[] objects = {"", "", ""};
            return Oo0000.OooOoOO(zzg, "", objects);
        } else if (op == 3) {
            return new o000oOoO();
        } else {
            if (op == 4) {
                return new Oooo0(null);
            }
            if (op != 5) {
                return null;
            }
            return zzg;
        }
    }

    public static o000oOoO OooOooO() {
        return zzg;
    }

    /**
     * ORs the bit in rather than assigning, so a bit already set by access$200 stays; calling both
     * leaves zzb at 3.
     */
    static void access$100(o000oOoO message, boolean value) {
        message.zzb |= 1;
        message.zze = value;
    }

    static void access$200(o000oOoO message, int value) {
        message.zzb |= 2;
        message.zzf = value;
    }
}
