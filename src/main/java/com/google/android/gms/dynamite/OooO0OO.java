package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Forwards each query to DynamiteModule and returns its result unchanged.
 */
final class OooO0OO implements DynamiteModule.OooO0O0.OooO00o {
    @Override
    public final int OooO00o(Context context, String moduleId) {
        return DynamiteModule.OooO00o(context, moduleId);
    }

    @Override
    public final int OooO0O0(Context context, String moduleId, boolean flag) {
        return DynamiteModule.OooO0o(context, moduleId, flag);
    }
}
