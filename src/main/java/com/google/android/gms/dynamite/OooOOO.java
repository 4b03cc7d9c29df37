/*
 * Version policy that queries zza and then zzb with true and picks the higher value. Unlike the
 * policy that breaks ties toward zza, a tie here selects 1.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooOOO implements DynamiteModule.VersionPolicy {
    // 0 when neither version exists; ties go to the second version (1).
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
        int remoteVersion = versionSource.zza(context, moduleId);
        selectionResult.localVersion = remoteVersion;
        int localVersion = versionSource.zzb(context, moduleId, true);
        selectionResult.remoteVersion = localVersion;
        // Examples: zza 4 and zzb 4 give 1; zza 0 and zzb 2 give 1; zza 5 and zzb 2 give -1; both
        // 0 give 0. Only a strictly larger zza value yields -1.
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
