/*
 * Holder with one public, mutable Cursor field that starts as null.
 */
package com.google.android.gms.dynamite;

import android.database.Cursor;

final class OooOo00 {
    public Cursor OooO00o;

    private OooOo00() {
    }

    OooOo00(zzm marker) {
    }
}
