/*
 * Version policy that consults only zzb, with the flag false. It selects 1 when zzb is nonzero and
 * 0 otherwise; zza is never called, so localVersion is never assigned.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooOO0 implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
        // Example: zzb returning 5 gives remoteVersion 5 and selection 1, while zzb returning 0
        // gives selection 0.
        int localVersion = versionSource.zzb(context, moduleId, false);
        selectionResult.remoteVersion = localVersion;
        if (localVersion == 0) {
            selectionResult.selection = 0;
        } else {
            selectionResult.selection = 1;
        }
        return selectionResult;
    }
}
