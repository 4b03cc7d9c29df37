package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * For example, 2 against 0 gives -1, because 0 is not greater than 2.
 */
final class OooOOO0 implements DynamiteModule.OooO0O0 {
    // The second version is queried with false only when the first one exists; ties go to the first (-1).
    @Override
    public final DynamiteModule.OooO0O0.OooO0O0_2 OooO00o(Context context, String moduleId, DynamiteModule.OooO0O0.OooO00o versionSource) {
        DynamiteModule.OooO0O0.OooO0O0_2 selectionResult = new DynamiteModule.OooO0O0.OooO0O0_2();
        int remoteVersion = versionSource.OooO00o(context, moduleId);
        selectionResult.OooO00o = remoteVersion;
        // Passes false when the first version exists and true when it does not.
        int localVersion = remoteVersion != 0 ? versionSource.OooO0O0(context, moduleId, false) : versionSource.OooO0O0(context, moduleId, true);
        selectionResult.OooO0O0 = localVersion;
        int firstVersion = selectionResult.OooO00o;
        if (firstVersion != 0 || localVersion != 0) {
            if (firstVersion < localVersion) {
                selectionResult.OooO0OO = 1;
            } else {
                selectionResult.OooO0OO = -1;
            }
        } else {
            selectionResult.OooO0OO = 0;
        }
        return selectionResult;
    }
}
