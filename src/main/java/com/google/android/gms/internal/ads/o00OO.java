/*
 * A message type with a flag zze and an int zzf, present when bits 1 and 2 of zzb are set. The
 * default instance zzg is built at class load, and OooOooO turns it into an oo0O builder through
 * OooOo0O. The access$ setters each write one field and mark that field's bit.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00OO extends Oo0000<o00OO, oo0O> implements MessageMarker {
    static final o00OO zzg = new o00OO();
    int zzb;
    boolean zze;
    int zzf;

    static {
        Oo0000.OooOoO(o00OO.class, zzg);
    }

    private o00OO() {
    }

    public static oo0O OooOooO() {
        return (oo0O) zzg.OooOo0O();
    }

    // Operation 1 gives the initialized flag, 3 the message info, 4 a new instance, 5 a new builder, 6 the default instance.
    @Override
    protected final Object OooOoo0(int i, Object input, Object extra) {
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            Object[] objects = {"", "", ""};
            return Oo0000.OooOoOO(zzg, "", objects);
        } else if (op == 3) {
            return new o00OO();
        } else {
            if (op == 4) {
                return new oo0O(null);
            }
            if (op != 5) {
                return null;
            }
            return zzg;
        }
    }

    static void access$100(o00OO message, boolean value) {
        message.zzb |= 1;
        message.zze = value;
    }

    static void access$200(o00OO message, int value) {
        message.zzb |= 2;
        message.zzf = value;
    }

    /**
     * Returns the stored flag without checking bit 1, so a flag that was never set reads as false.
     */
    public final boolean OooOoo() {
        return this.zze;
    }
}
