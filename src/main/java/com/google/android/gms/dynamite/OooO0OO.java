/*
 * Version source that forwards zza to DynamiteModule.getLocalVersion and zzb to
 * DynamiteModule.zza, passing the context, module id and flag unchanged.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooO0OO implements DynamiteModule.VersionPolicy.IVersions {
    @Override
    public final int zza(Context context, String moduleId) {
        return DynamiteModule.getLocalVersion(context, moduleId);
    }

    @Override
    public final int zzb(Context context, String moduleId, boolean flag) {
        return DynamiteModule.zza(context, moduleId, flag);
    }
}
