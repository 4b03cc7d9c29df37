/*
 * Version policy that prefers zza. If zza returns a nonzero value, the policy selects -1 without
 * calling zzb. Only when zza returns 0 is zzb queried with true, and a nonzero answer from zzb
 * selects 1.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooO implements DynamiteModule.VersionPolicy {
    // -1 when the first version is available, otherwise 1 when the second one is.
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
        // zza's result is stored in the localVersion field and zzb's in remoteVersion, whatever
        // the local variable names say. When both return 0, selection is never assigned.
        int remoteVersion = versionSource.zza(context, moduleId);
        selectionResult.localVersion = remoteVersion;
        if (remoteVersion != 0) {
            selectionResult.selection = -1;
        } else {
            int localVersion = versionSource.zzb(context, moduleId, true);
            selectionResult.remoteVersion = localVersion;
            if (localVersion != 0) {
                selectionResult.selection = 1;
            }
        }
        return selectionResult;
    }
}
