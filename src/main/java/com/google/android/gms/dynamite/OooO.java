package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * When the first query returns nonzero, the second one is never made.
 */
final class OooO implements DynamiteModule.OooO0O0 {
    // -1 when the first version is available, otherwise 1 when the second one is.
    @Override
    public final DynamiteModule.OooO0O0.OooO0O0_2 OooO00o(Context context, String moduleId, DynamiteModule.OooO0O0.OooO00o versionSource) {
        DynamiteModule.OooO0O0.OooO0O0_2 selectionResult = new DynamiteModule.OooO0O0.OooO0O0_2();
        int remoteVersion = versionSource.OooO00o(context, moduleId);
        selectionResult.OooO00o = remoteVersion;
        if (remoteVersion != 0) {
            selectionResult.OooO0OO = -1;
        } else {
            int localVersion = versionSource.OooO0O0(context, moduleId, true);
            selectionResult.OooO0O0 = localVersion;
            if (localVersion != 0) {
                selectionResult.OooO0OO = 1;
            }
        }
        return selectionResult;
    }
}
