/*
 * A message type holding nested o00O0O00 and o00O000 messages, a bitfield zzb and an int zze that
 * starts at 1000. Its default instance zzh is created in the static block and handed to
 * Oo0000.OooOoO. The dispatch method returns that instance, new instances, o00O00OO builders or
 * message info.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00O00o0 extends Oo0000<o00O00o0, o00O00OO> implements MessageMarker {
    static final o00O00o0 zzh;
    private o00O0O00 zzf;
    private int zzb;
    private o00O000 zzg;
    private int zze = 1000;

    static {
        o00O00o0 instance = new o00O00o0();
        zzh = instance;
        Oo0000.OooOoO(o00O00o0.class, instance);
    }

    private o00O00o0() {
    }

    // Operation 1 gives the initialized flag, 3 the message info, 4 a new instance, 5 a new builder, 6 the default instance.
    @Override
    protected final Object OooOoo0(int i, Object input, Object extra) {
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            Object[] objects = {"", "", o00000O0.OooO00o, "", ""};
            return Oo0000.OooOoOO(zzh, "", objects);
        } else if (op == 3) {
            return new o00O00o0();
        } else {
            if (op == 4) {
                return new o00O00OO(null);
            }
            if (op != 5) {
                return null;
            }
            return zzh;
        }
    }
}
