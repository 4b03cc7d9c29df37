/*
 * Version policy that compares zza and zzb with the higher value winning and ties going to 1. The
 * flag passed to zzb is false when zza is nonzero and true when zza is 0.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooOOOO implements DynamiteModule.VersionPolicy {
    // The second version is queried with false only when the first one exists; ties go to the second (1).
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
        int remoteVersion = versionSource.zza(context, moduleId);
        selectionResult.localVersion = remoteVersion;
        // Example: zza 6 and zzb(false) 6 tie and select 1; zza 6 and zzb 3 select -1; zza 0 with
        // zzb(true) 0 selects 0.
        int localVersion = remoteVersion != 0 ? versionSource.zzb(context, moduleId, false) : versionSource.zzb(context, moduleId, true);
        selectionResult.remoteVersion = localVersion;
        int firstVersion = selectionResult.localVersion;
        if (firstVersion != 0 || localVersion != 0) {
            if (localVersion < firstVersion) {
                selectionResult.selection = -1;
            } else {
                selectionResult.selection = 1;
            }
        } else {
            selectionResult.selection = 0;
        }
        return selectionResult;
    }
}
