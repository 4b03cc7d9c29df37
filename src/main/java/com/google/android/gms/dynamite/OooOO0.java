package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Only the second query is made, with false; the result is 1 when it is nonzero and 0 otherwise.
 */
final class OooOO0 implements DynamiteModule.OooO0O0 {
    @Override
    public final DynamiteModule.OooO0O0.OooO0O0_2 OooO00o(Context context, String moduleId, DynamiteModule.OooO0O0.OooO00o versionSource) {
        DynamiteModule.OooO0O0.OooO0O0_2 selectionResult = new DynamiteModule.OooO0O0.OooO0O0_2();
        int localVersion = versionSource.OooO0O0(context, moduleId, false);
        selectionResult.OooO0O0 = localVersion;
        if (localVersion == 0) {
            selectionResult.OooO0OO = 0;
        } else {
            selectionResult.OooO0OO = 1;
        }
        return selectionResult;
    }
}
