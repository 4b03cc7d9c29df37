/*
 * A message type with nested o00O000 and o00O0O00 fields, an int zze that starts at 1000 and a
 * bitfield zzb. Its default instance zzh is built at class load and passed to Oo0000.OooOoO. The
 * dispatch method picks its result with a switch on i - 1.
 */
package com.google.android.gms.internal.ads;

import unnamed.MessageMarker;

public final class o00O0OOO extends Oo0000<o00O0OOO, o00O0OO> implements MessageMarker {
    static final o00O0OOO zzh;
    private int zzb;
    private o00O000 zzg;
    private int zze = 1000;
    private o00O0O00 zzf;

    static {
        o00O0OOO instance = new o00O0OOO();
        zzh = instance;
        Oo0000.OooOoO(o00O0OOO.class, instance);
    }

    private o00O0OOO() {
    }

    // Operation 1 gives the initialized flag, 3 the message info, 4 a new instance, 5 a new builder, 6 the default instance.
    @Override // com.google.android.gms.internal.ads.Oo0000
    protected final Object OooOoo0(int i, Object input, Object extra) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            // Case 1 shares the default branch, so i of 2 returns null, as does any i outside 1
            // and 3 to 6.
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", o00000O0.OooO00o, "", ""};
                return Oo0000.OooOoOO(zzh, "", objects);
            case 3:
                return new o00O0OOO();
            case 4:
                return new o00O0OO(null);
            case 5:
                return zzh;
        }
    }
}
