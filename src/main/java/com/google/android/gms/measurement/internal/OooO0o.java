/*
 * Parcelable record of eleven values: three strings, one i, three o0ooOOo objects, three longs and
 * a flag. It can be built from explicit values or copied from another instance. writeToParcel
 * writes each value under a fixed field id from 2 to 12, and OooO, its CREATOR, reads these back
 * into the same constructor positions. Three fields are final; the rest are public and can be
 * reassigned.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AbstractSafeParcelable;
import unnamed.Preconditions2;
import unnamed.SafeParcelWriter;

public final class OooO0o extends AbstractSafeParcelable {

    /**
     * Copies every field from the source, but the i and o0ooOOo objects are shared by reference,
     * not duplicated.
     */
    OooO0o(OooO0o conditionalUserProperty) {
        Preconditions2.checkNotNull(conditionalUserProperty);
        OooOO0o = conditionalUserProperty.OooOO0o;
        OooOOO0 = conditionalUserProperty.OooOOO0;
        OooOOO = conditionalUserProperty.OooOOO;
        OooOOOO = conditionalUserProperty.OooOOOO;
        OooOOOo = conditionalUserProperty.OooOOOo;
        OooOOo0 = conditionalUserProperty.OooOOo0;
        OooOOo = conditionalUserProperty.OooOOo;
        OooOOoo = conditionalUserProperty.OooOOoo;
        OooOo00 = conditionalUserProperty.OooOo00;
        OooOo0 = conditionalUserProperty.OooOo0;
        OooOo0O = conditionalUserProperty.OooOo0O;
    }

    /**
     * Parameters come in field-id order, matching the order in which OooO passes them after
     * reading the parcel.
     */
    OooO0o(String name,
            String origin,
            i triggerEvent,
            long creationTimestamp,
            boolean active,
            String triggerEventName,
            o0ooOOo timedOutEvent,
            long triggerTimeout,
            o0ooOOo expiredEvent,
            long timeToLive,
            o0ooOOo triggeredEvent) {
        OooOO0o = name;
        OooOOO0 = origin;
        OooOOO = triggerEvent;
        OooOOOO = creationTimestamp;
        OooOOOo = active;
        OooOOo0 = triggerEventName;
        OooOOo = timedOutEvent;
        OooOOoo = triggerTimeout;
        OooOo00 = expiredEvent;
        OooOo0 = timeToLive;
        OooOo0O = triggeredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel,
            int flags) {
        // The returned start position is kept so that finishObjectHeader can complete the header
        // once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // These ids must stay in step with the cases in OooO; changing one side alone makes the
        // reader put a value into the wrong field or skip it.
        SafeParcelWriter.writeString(parcel, 2, OooOO0o, false);
        SafeParcelWriter.writeString(parcel, 3, OooOOO0, false);
        // The caller's flags are passed through to each nested parcelable.
        SafeParcelWriter.writeParcelable(parcel, 4, OooOOO, flags, false);
        SafeParcelWriter.writeLong(parcel, 5, OooOOOO);
        SafeParcelWriter.writeBoolean(parcel, 6, OooOOOo);
        SafeParcelWriter.writeString(parcel, 7, OooOOo0, false);
        SafeParcelWriter.writeParcelable(parcel, 8, OooOOo, flags, false);
        SafeParcelWriter.writeLong(parcel, 9, OooOOoo);
        SafeParcelWriter.writeParcelable(parcel, 10, OooOo00, flags, false);
        SafeParcelWriter.writeLong(parcel, 11, OooOo0);
        SafeParcelWriter.writeParcelable(parcel, 12, OooOo0O, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static final Parcelable.Creator<OooO0o> CREATOR = new OooO();
    public long OooOOOO;
    public boolean OooOOOo;
    public long OooOOoo;
    public final long OooOo0;
    public String OooOOO0;
    public String OooOOo0;
    public String OooOO0o;
    public i OooOOO;
    public final o0ooOOo OooOo0O;
    public final o0ooOOo OooOOo;
    public o0ooOOo OooOo00;

}
