package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * For example, 5 against 3 gives -1, and 4 against 4 gives 1.
 */
final class OooOOO implements DynamiteModule.OooO0O0 {
    // 0 when neither version exists; ties go to the second version (1).
    @Override
    public final DynamiteModule.OooO0O0.OooO0O0_2 OooO00o(Context context, String moduleId, DynamiteModule.OooO0O0.OooO00o versionSource) {
        DynamiteModule.OooO0O0.OooO0O0_2 selectionResult = new DynamiteModule.OooO0O0.OooO0O0_2();
        int remoteVersion = versionSource.OooO00o(context, moduleId);
        selectionResult.OooO00o = remoteVersion;
        int localVersion = versionSource.OooO0O0(context, moduleId, true);
        selectionResult.OooO0O0 = localVersion;
        int firstVersion = selectionResult.OooO00o;
        if (firstVersion != 0 || localVersion != 0) {
            if (localVersion < firstVersion) {
                selectionResult.OooO0OO = -1;
            } else {
                selectionResult.OooO0OO = 1;
            }
        } else {
            selectionResult.OooO0OO = 0;
        }
        return selectionResult;
    }
}
