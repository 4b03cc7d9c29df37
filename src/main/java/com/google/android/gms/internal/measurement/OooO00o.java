/*
 * Empty marker type used as the parameter of builder constructors that are called with null.
 */
package com.google.android.gms.internal.measurement;

final class OooO00o {
}
