/*
 * Converts a stored Integer into an EventCode for the list from o000O00O.Oooo0OO, mapping numbers
 * with no EventCode to NO_REASON.
 */
package com.google.android.gms.internal.ads;

import unnamed.EventCode;
import unnamed.ListConverter;

final class o000Oo0 implements ListConverter<Integer, EventCode> {
    @Override
    public final EventCode convert(Integer value) {
        EventCode code;
        // A null Integer throws NullPointerException from intValue().
        if((code = EventCode.forNumber(value.intValue())) == null) {
            code = EventCode.NO_REASON;
        }

        return code;
    }
}
