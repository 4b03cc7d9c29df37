/*
 * Mirrors EventParcelable with the params held as a plain Bundle. fromEvent and toEvent convert
 * between the two forms. toEvent wraps a new Bundle copied from this one, so the snapshot's own
 * Bundle object is never handed to the new event.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class EventSnapshot {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    public static EventSnapshot fromEvent(EventParcelable event) {
        // event.params must be non-null, because toBundle is called on it without a check.
        return new EventSnapshot(event.name, event.origin, event.params.toBundle(), event.timestamp);
    }

    public EventSnapshot(String str, String str2, Bundle bundle, long j) {
        this.name = str;
        this.origin = str2;
        this.params = bundle;
        this.timestamp = j;
    }

    public final EventParcelable toEvent() {
        return new EventParcelable(name, new EventParams2(new Bundle(params)), origin, timestamp);
    }

    @Override
    public final String toString() {
        String str = this.origin;
        String str2 = this.name;
        // Unlike EventParcelable.toString, this calls toString directly, so a null params would
        // throw here.
        String bundle = this.params.toString();
        StringBuilder sb = new StringBuilder();
        sb.append("origin=");
        sb.append(str);
        sb.append(",name=");
        sb.append(str2);
        sb.append(",params=");
        sb.append(bundle);
        return sb.toString();
    }
}
