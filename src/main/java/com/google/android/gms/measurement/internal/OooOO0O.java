/*
 * Package-private contract with a single method mapping two strings to a string.
 */
package com.google.android.gms.measurement.internal;

interface OooOO0O {
    String OooO00o(String s, String s1);
}
