/*
 * Version source with fixed answers: zza returns the int given to the constructor and zzb returns
 * 0, whatever arguments they receive.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooOo implements DynamiteModule.VersionPolicy.IVersions {
    private final int OooO00o;

    public OooOo(int version, int ignored) {
        // Only the first constructor argument is kept. Paired with a policy that compares both
        // sources, this makes zza win whenever the stored value is nonzero.
        this.OooO00o = version;
    }

    @Override
    public final int zza(Context context, String moduleId) {
        return this.OooO00o;
    }

    @Override
    public final int zzb(Context context, String moduleId, boolean flag) {
        return 0;
    }
}
