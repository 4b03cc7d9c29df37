/*
 * Common base for the two MeasurementApi subclasses; its constructor ignores its argument.
 */
package com.google.android.gms.measurement;

import unnamed.ContextHolder;
import unnamed.MeasurementApi;

abstract class OooO0OO
        implements MeasurementApi {

    OooO0OO(ContextHolder contextholder) {
    }
}
