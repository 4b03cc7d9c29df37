/*
 * A message type with an int zze that starts at 1000, a nested o00O0O00 in zzf, and further int
 * and long fields. The static block creates its one shared instance before handing it to
 * Oo0000.OooOoO. The dispatch method serves that instance, new instances, oo0oOO0 builders or
 * message info.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00O extends Oo0000<o00O, oo0oOO0> implements MessageMarker {
    static final o00O zzk;
    private int zzb;
    private int zzg;
    private int zzh;
    private o00O0O00 zzf;
    private int zze = 1000;
    private long zzj;
    private int zzi;

    static {
        o00O instance = new o00O();
        zzk = instance;
        Oo0000.OooOoO(o00O.class, instance);
    }

    private o00O() {
    }

    // Operation 1 gives the initialized flag, 3 the message info, 4 a new instance, 5 a new builder, 6 the default instance.
    @Override
    protected final Object OooOoo0(int i, Object input, Object extra) {
        // i of 1 maps to op 0; any i with no branch, such as 2 or 7, returns null.
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            Object[] objects = {"", "", o00000O0.OooO00o, "", "", "", "", ""};
            return Oo0000.OooOoOO(zzk, "", objects);
        } else if (op == 3) {
            return new o00O();
        } else {
            if (op == 4) {
                return new oo0oOO0(null);
            }
            if (op != 5) {
                return null;
            }
            return zzk;
        }
    }
}
