/*
 * Shared single instance of OooOO0O whose method returns null for any two arguments; the private
 * constructor prevents other instances.
 */
package com.google.android.gms.measurement.internal;

public final class OooOO0 implements OooOO0O {

    public static final OooOO0 OooO00o = new OooOO0();

    private OooOO0() {}

    @Override
    public final String OooO00o(String s, String s1) {
        return null;
    }

}
