/*
 * Passes its constructor argument up to oo000000 and adds no members of its own.
 */
package com.google.android.gms.measurement.internal;

public final class O0000000 extends oo000000 {

    O0000000(f container)
    {
        super(container);
    }
}
