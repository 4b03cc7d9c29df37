/*
 * Holds a byte array and two strings in final fields; the array is kept by reference, not copied.
 */
package com.google.android.gms.measurement.internal;

final class OooOOO {
    OooOOO(byte payload[], String packageName, String eventName) {
        OooO00o = payload;
        OooO0O0 = packageName;
        OooO0OO = eventName;
    }

    final byte[] OooO00o;
    final String OooO0O0;
    final String OooO0OO;
}
