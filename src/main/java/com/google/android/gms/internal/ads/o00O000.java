/*
 * A message type with two ints zze and zzf and a bitfield zzb, none of them written by the code
 * here. The default instance zzg is made at class load and handed to Oo0000.OooOoO. The dispatch
 * method returns that instance, new instances, o00oOoo builders or message info.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00O000 extends Oo0000<o00O000, o00oOoo> implements MessageMarker {
    static final o00O000 zzg = new o00O000();
    private int zzb;
    private int zze;
    private int zzf;

    static {
        Oo0000.OooOoO(o00O000.class, zzg);
    }

    private o00O000() {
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
            return new o00O000();
        } else {
            if (op == 4) {
                return new o00oOoo(null);
            }
            if (op != 5) {
                return null;
            }
            return zzg;
        }
    }
}
