/*
 * Plain holder of five package-private long fields, each zero until assigned; it has no methods.
 */
package com.google.android.gms.measurement.internal;

public final class OooOOOO {

    long OooO00o;
    long OooO0O0;
    long OooO0OO;
    long OooO0Oo;
    long OooO0o0;
}
