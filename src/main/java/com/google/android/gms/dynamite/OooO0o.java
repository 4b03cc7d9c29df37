/*
 * Version policy that mirrors the zza-first policy. It asks zzb with true first and selects 1 when
 * the answer is nonzero. Otherwise it falls back to zza and selects -1 when zza is nonzero.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

final class OooO0o implements DynamiteModule.VersionPolicy {
    // 1 when the second version is available, otherwise -1 when the first one is.
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versionSource) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
        // When zzb returns nonzero, zza is never called, so the localVersion field keeps its
        // default. When both return 0, selection is never set.
        int localVersion = versionSource.zzb(context, moduleId, true);
        selectionResult.remoteVersion = localVersion;
        if (localVersion != 0) {
            selectionResult.selection = 1;
        } else {
            int remoteVersion = versionSource.zza(context, moduleId);
            selectionResult.localVersion = remoteVersion;
            if (remoteVersion != 0) {
                selectionResult.selection = -1;
            }
        }
        return selectionResult;
    }
}
