/*
 * A message type that combines nested o00O00, o00O000 and o00O0O00 messages with an int zzf that
 * starts at 1000 and a bitfield zzb. The default instance zzi is created in the static block and
 * passed to Oo0000.OooOoO. The dispatch method returns that instance, new instances, o00O0O0
 * builders or message info.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00O0O0O extends Oo0000<o00O0O0O, o00O0O0> implements MessageMarker {
    static final o00O0O0O zzi;
    private int zzb;
    private o00O00 zze;
    private o00O000 zzh;
    private int zzf = 1000;
    private o00O0O00 zzg;

    static {
        o00O0O0O instance = new o00O0O0O();
        zzi = instance;
        Oo0000.OooOoO(o00O0O0O.class, instance);
    }

    private o00O0O0O() {
    }

    // Operation 1 gives the initialized flag, 3 the message info, 4 a new instance, 5 a new builder, 6 the default instance.
    @Override
    protected final Object OooOoo0(int i, Object input, Object extra) {
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            Object[] objects = {"", "", "", o00000O0.OooO00o, "", ""};
            return Oo0000.OooOoOO(zzi, "", objects);
        } else if (op == 3) {
            return new o00O0O0O();
        } else {
            if (op == 4) {
                return new o00O0O0(null);
            }
            if (op != 5) {
                return null;
            }
            return zzi;
        }
    }
}
