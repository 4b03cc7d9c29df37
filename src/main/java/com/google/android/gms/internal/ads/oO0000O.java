/*
 * Declares no members; oO0000Oo uses it as the parameter type of its package constructor.
 */
package com.google.android.gms.internal.ads;

final class oO0000O {
}
