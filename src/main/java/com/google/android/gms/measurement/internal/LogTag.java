/*
 * Holds a tag string that never changes and is read through the static getTag.
 */
package com.google.android.gms.measurement.internal;

final class LogTag {
    private final String tag;

    public LogTag(String str) {
        this.tag = str;
    }

    static String getTag(LogTag logTag) {
        return logTag.tag;
    }
}
