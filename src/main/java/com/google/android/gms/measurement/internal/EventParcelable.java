/*
 * Holds one event record (name, params, origin, timestamp) that is passed between processes as a
 * Parcelable. Both directions go through AbstractParcel: writeToParcel delegates to
 * AbstractParcel.write, and CREATOR is an AbstractParcel instance.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Preconditions2;
import unnamed.SafeParcelBase;

public final class EventParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<EventParcelable> CREATOR = new AbstractParcel();
    public final String name;
    public final EventParams2 params;
    public final String origin;
    public final long timestamp;

    public EventParcelable(String str, EventParams2 eventParams, String str2, long j) {
        this.name = str;
        this.params = eventParams;
        this.origin = str2;
        this.timestamp = j;
    }

    /**
     * Copies name, params and origin but takes a new timestamp. The params reference is shared
     * rather than copied, so both events point to the same EventParams2.
     */
    EventParcelable(EventParcelable eventParcelable, long j) {
        Preconditions2.checkNotNull(eventParcelable);
        this.name = eventParcelable.name;
        this.params = eventParcelable.params;
        this.origin = eventParcelable.origin;
        this.timestamp = j;
    }

    @Override
    public final String toString() {
        // Produces text such as "origin=app,name=purchase,params=..." and leaves out the
        // timestamp. A null params prints as "null" because of String.valueOf.
        String str = this.origin;
        String str2 = this.name;
        String valueOf = String.valueOf(this.params);
        StringBuilder sb = new StringBuilder();
        sb.append("origin=");
        sb.append(str);
        sb.append(",name=");
        sb.append(str2);
        sb.append(",params=");
        sb.append(valueOf);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel and flags are passed through unchanged.
        AbstractParcel.write(this, parcel, i);
    }
}
