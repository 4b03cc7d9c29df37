/*
 * Version policy that compares zza and zzb with the higher value winning and ties going to -1. The
 * flag passed to zzb depends on zza: it is false when zza is nonzero and true when zza is 0.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooOOO0 implements DynamiteModule.VersionPolicy {
    // The second version is queried with false only when the first one exists; ties go to the first (-1).
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
        int remoteVersion = versionSource.zza(context, moduleId);
        selectionResult.localVersion = remoteVersion;
        // Example: zza returns 0, so true goes to zzb; if zzb then returns 2, the comparison 0 < 2
        // selects 1. With zza 6 and zzb(false) 6, the tie selects -1.
        int localVersion = remoteVersion != 0 ? versionSource.zzb(context, moduleId, false) : versionSource.zzb(context, moduleId, true);
        selectionResult.remoteVersion = localVersion;
        int firstVersion = selectionResult.localVersion;
        if (firstVersion != 0 || localVersion != 0) {
            if (firstVersion < localVersion) {
                selectionResult.selection = 1;
            } else {
                selectionResult.selection = -1;
            }
        } else {
            selectionResult.selection = 0;
        }
        return selectionResult;
    }
}
