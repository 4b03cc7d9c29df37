/*
 * Sends log callbacks to the owner's logging: the level and two flags pick one of the Oooo000()
 * channels, and the list size decides how many arguments go with the message.
 */
package com.google.android.gms.measurement.internal;

import java.util.List;

import unnamed.LogCallback;

final class oo0ooO
        implements LogCallback {
    final o0OO00o0 OooO00o;

    @Override
    public final void log(int i, String str, List list, boolean z, boolean z2) {
        // Levels are shifted down by one. Level 1 goes to OooOO0o, 4 to OooOO0o's neighbour
        // OooOOo0, and 3 or anything unmatched to OooOOOo. Levels 2 and 5 split on z, then z2; for
        // example, level 5 with z false and z2 true picks OooOOo.
        int i2 = i - 1;
        o0O00O logger;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        logger = OooO00o.OooO00o_4.Oooo000().OooOOOo();
                    } else if (z) {
                        logger = OooO00o.OooO00o_4.Oooo000().OooOo00();
                    } else if (!z2) {
                        logger = OooO00o.OooO00o_4.Oooo000().OooOOoo();
                    } else {
                        logger = OooO00o.OooO00o_4.Oooo000().OooOOo();
                    }
                } else {
                    logger = OooO00o.OooO00o_4.Oooo000().OooOOo0();
                }
            } else if (z) {
                logger = OooO00o.OooO00o_4.Oooo000().OooOOOO();
            } else if (!z2) {
                logger = OooO00o.OooO00o_4.Oooo000().OooOOO();
            } else {
                logger = OooO00o.OooO00o_4.Oooo000().OooOOO0();
            }
        } else {
            logger = OooO00o.OooO00o_4.Oooo000().OooOO0o();
        }
        // Lists of one to three items are passed as arguments. An empty list, or one with more
        // than three items, sends the message alone.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.OooO00o(str);
                    return;
                }
                logger.OooO0Oo(str, list.get(0), list.get(1), list.get(2));
                return;
            }
            logger.OooO0OO(str, list.get(0), list.get(1));
            return;
        }
        logger.OooO0O0(str, list.get(0));
    }

    oo0ooO(o0OO00o0 owner) {
        OooO00o = owner;
    }
}
