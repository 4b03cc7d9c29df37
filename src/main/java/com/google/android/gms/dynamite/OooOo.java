package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Reports a fixed first version and always 0 for the second, whatever the module id; the second
 * constructor argument is ignored.
 */
final class OooOo implements DynamiteModule.OooO0O0.OooO00o {
    private final int OooO00o;

    public OooOo(int version, int ignored) {
        this.OooO00o = version;
    }

    @Override
    public final int OooO00o(Context context, String moduleId) {
        return this.OooO00o;
    }

    @Override
    public final int OooO0O0(Context context, String moduleId, boolean flag) {
        return 0;
    }
}
