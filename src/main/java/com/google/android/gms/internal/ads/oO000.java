/*
 * Declares no members; oO000O0 uses it as the parameter type of its package constructor.
 */
package com.google.android.gms.internal.ads;

final class oO000 {
}
