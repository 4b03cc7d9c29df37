/*
 * Rebuilds OooO0o objects from a parcel written by OooO0o.writeToParcel. createFromParcel reads
 * the object header and then reads tagged fields until the end position it learned there. Each
 * field is stored by its id, 2 to 12, the same ids the writer uses. All values then go to the
 * eleven-argument constructor in id order, and newArray supplies typed arrays.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelUtil;

public final class OooO
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // The value returned here is compared with the parcel's data position, so the loop stops
        // at this object's end.
        int end = ParcelUtil.readHeader(parcel);
        // A field absent from the parcel keeps its default: null for references, 0 for longs,
        // false for the flag.
        String name = null;
        String origin = null;
        i triggerEvent = null;
        long creationTimestamp = 0L;
        long triggerTimeout = 0L;
        String triggerEventName = null;
        o0ooOOo timedOutEvent = null;
        o0ooOOo expiredEvent = null;
        o0ooOOo triggeredEvent = null;
        long timeToLive = 0L;
        boolean active = false;
        while (parcel.dataPosition() < end) {
            // Each field header is decoded for its id and also handed to the typed reader for that
            // field.
            int header = ParcelUtil.readFieldHeader(parcel);
            switch (ParcelUtil.getFieldId(header)) {
                case 2:
                    name = ParcelUtil.readString(parcel, header);
                    break;

                case 3:
                    origin = ParcelUtil.readString(parcel, header);
                    break;

                case 4:
                    triggerEvent = ParcelUtil.readParcelable(parcel, header, i.CREATOR);
                    break;

                case 5:
                    creationTimestamp = ParcelUtil.readLong(parcel, header);
                    break;

                case 6:
                    active = ParcelUtil.readBoolean(parcel, header);
                    break;

                case 7:
                    triggerEventName = ParcelUtil.readString(parcel, header);
                    break;

                case 8:
                    timedOutEvent = ParcelUtil.readParcelable(parcel, header, o0ooOOo.CREATOR);
                    break;

                case 9:
                    triggerTimeout = ParcelUtil.readLong(parcel, header);
                    break;

                case 10:
                    expiredEvent = ParcelUtil.readParcelable(parcel, header, o0ooOOo.CREATOR);
                    break;

                case 11:
                    timeToLive = ParcelUtil.readLong(parcel, header);
                    break;

                case 12:
                    triggeredEvent = ParcelUtil.readParcelable(parcel, header, o0ooOOo.CREATOR);
                    break;

                // Ids the writer never produces, such as 1 or 13, are skipped so the remaining
                // fields can still be read.
                default:
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtil.ensureEnd(parcel, end);
        return new OooO0o(name, origin, triggerEvent, creationTimestamp, active, triggerEventName, timedOutEvent, triggerTimeout, expiredEvent, timeToLive, triggeredEvent);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new OooO0o[size];
    }
}
