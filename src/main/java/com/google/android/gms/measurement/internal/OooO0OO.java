/*
 * Reports whether the calling thread's looper is the main looper; the constructor ignores its
 * Context.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Looper;

public final class OooO0OO {

    OooO0OO(Context context) {
    }

    public static final boolean OooO00o() {
        boolean flag = false;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            flag = true;
        }
        return flag;
    }
}
