/*
 * A message type with one nested o00O0O00 field, an int zze that starts at 1000 and a bitfield
 * zzb. The default instance zzg is created in the static block and passed to Oo0000.OooOoO. The
 * dispatch method returns that instance, new instances, o00OO0O0 builders or message info.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00OO0OO extends Oo0000<o00OO0OO, o00OO0O0> implements MessageMarker {
    static final o00OO0OO zzg;
    private int zzb;
    private int zze = 1000;
    private o00O0O00 zzf;

    static {
        o00OO0OO instance = new o00OO0OO();
        zzg = instance;
        Oo0000.OooOoO(o00OO0OO.class, instance);
    }

    private o00OO0OO() {
    }

    // Operation 1 gives the initialized flag, 3 the message info, 4 a new instance, 5 a new builder, 6 the default instance.
    @Override
    protected final Object OooOoo0(int i, Object input, Object extra) {
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            Object[] objects = {"", "", o00000O0.OooO00o, ""};
            return Oo0000.OooOoOO(zzg, "", objects);
        } else if (op == 3) {
            return new o00OO0OO();
        } else {
            if (op == 4) {
                return new o00OO0O0(null);
            }
            if (op != 5) {
                return null;
            }
            return zzg;
        }
    }
}
