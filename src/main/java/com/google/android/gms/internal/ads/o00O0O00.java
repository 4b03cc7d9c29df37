/*
 * A message type with one int zze and a bitfield zzb. Its message info carries o00O0.OooO00o, the
 * check that accepts only 0 to 3. The default instance zzf is built at class load and passed to
 * Oo0000.OooOoO. The dispatch method returns that instance, new instances, oo00o builders or the
 * info.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00O0O00 extends Oo0000<o00O0O00, oo00o> implements MessageMarker {
    static final o00O0O00 zzf;
    private int zzb;
    private int zze;

    static {
        o00O0O00 instance = new o00O0O00();
        zzf = instance;
        Oo0000.OooOoO(o00O0O00.class, instance);
    }

    private o00O0O00() {
    }

    // Operation 1 gives the initialized flag, 3 the message info, 4 a new instance, 5 a new builder, 6 the default instance.
    @Override
    protected final Object OooOoo0(int i, Object input, Object extra) {
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op == 2) {
            Object[] objects = {"", "", o00O0.OooO00o};
            return Oo0000.OooOoOO(zzf, "", objects);
        } else if (op == 3) {
            return new o00O0O00();
        } else {
            if (op == 4) {
                return new oo00o(null);
            }
            if (op != 5) {
                return null;
            }
            return zzf;
        }
    }
}
