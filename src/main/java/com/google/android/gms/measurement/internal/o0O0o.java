/*
 * Declares a single no-argument supplier whose zza() returns an untyped Object.
 */
package com.google.android.gms.measurement.internal;

interface o0O0o {
    Object zza();
}
