/*
 * Rebuilds an AdOverlayInfoParcel from a Parcel laid out as tagged fields that ParcelUtil reads.
 * createFromParcel first checks the object header to learn where the object's data ends. It then
 * reads each field by its id, in whatever order the fields appear, into a local variable. Finally
 * it passes every local to the AdOverlayInfoParcel constructor in one call. newArray supplies
 * typed arrays for the Parcelable machinery.
 */
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AdLogger2;
import unnamed.OverlayLaunchInfo;
import unnamed.ParcelUtil;
import unnamed.ParcelableSettings;

public final class OooO00o implements Parcelable.Creator {
    // Reads the fields by id until the end of the object; unknown ids are skipped.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each local starts as null, 0 or false, so a field that is absent from the parcel reaches
        // the constructor with that default instead of causing a failure.
        IBinder binderField3 = null;
        // validateObjectHeader returns the position where this object's data ends, and the loop
        // below reads until the parcel's position reaches it.
        int end = ParcelUtil.validateObjectHeader(parcel);
        OverlayLaunchInfo launchInfo = null;
        IBinder binderField4 = null;
        IBinder binderField5 = null;
        IBinder binderField6 = null;
        IBinder binderField10 = null;
        String stringField7 = null;
        String stringField9 = null;
        IBinder binderField18 = null;
        String stringField13 = null;
        AdLogger2 adLogger = null;
        String stringField16 = null;
        String stringField19 = null;
        ParcelableSettings settings = null;
        IBinder binderField20 = null;
        String stringField24 = null;
        IBinder binderField21 = null;
        IBinder binderField22 = null;
        IBinder binderField23 = null;
        IBinder binderField26 = null;
        String stringField25 = null;
        IBinder binderField27 = null;
        int intField11 = 0;
        boolean flagField8 = false;
        int intField12 = 0;
        // Fields may arrive in any order. Each case assigns rather than appends, so a repeated id
        // overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            // getFieldId extracts the id from the header, and the same header is passed to the
            // read call together with the parcel.
            int header = ParcelUtil.readHeader(parcel);
            switch (ParcelUtil.getFieldId(header)) {
                case 2:
                    launchInfo = ParcelUtil.createParcelable(parcel, header, OverlayLaunchInfo.CREATOR);
                    break;
                case 3:
                    binderField3 = ParcelUtil.readIBinder(parcel, header);
                    break;
                case 4:
                    binderField4 = ParcelUtil.readIBinder(parcel, header);
                    break;
                case 5:
                    binderField5 = ParcelUtil.readIBinder(parcel, header);
                    break;
                case 6:
                    binderField6 = ParcelUtil.readIBinder(parcel, header);
                    break;
                case 7:
                    stringField7 = ParcelUtil.createString(parcel, header);
                    break;
                case 8:
                    flagField8 = ParcelUtil.readBoolean(parcel, header);
                    break;
                case 9:
                    stringField9 = ParcelUtil.createString(parcel, header);
                    break;
                case 10:
                    binderField10 = ParcelUtil.readIBinder(parcel, header);
                    break;
                case 11:
                    intField11 = ParcelUtil.readInt(parcel, header);
                    break;
                case 12:
                    intField12 = ParcelUtil.readInt(parcel, header);
                    break;
                case 13:
                    stringField13 = ParcelUtil.createString(parcel, header);
                    break;
                case 14:
                    adLogger = ParcelUtil.createParcelable(parcel, header, AdLogger2.CREATOR);
                    break;
                case 16:
                    stringField16 = ParcelUtil.createString(parcel, header);
                    break;
                case 17:
                    settings = ParcelUtil.createParcelable(parcel, header, ParcelableSettings.CREATOR);
                    break;
                case 18:
                    binderField18 = ParcelUtil.readIBinder(parcel, header);
                    break;
                case 19:
                    stringField19 = ParcelUtil.createString(parcel, header);
                    break;
                case 20:
                    binderField20 = ParcelUtil.readIBinder(parcel, header);
                    break;
                case 21:
                    binderField21 = ParcelUtil.readIBinder(parcel, header);
                    break;
                case 22:
                    binderField22 = ParcelUtil.readIBinder(parcel, header);
                    break;
                case 23:
                    binderField23 = ParcelUtil.readIBinder(parcel, header);
                    break;
                case 24:
                    stringField24 = ParcelUtil.createString(parcel, header);
                    break;
                case 25:
                    stringField25 = ParcelUtil.createString(parcel, header);
                    break;
                case 26:
                    binderField26 = ParcelUtil.readIBinder(parcel, header);
                    break;
                case 27:
                    binderField27 = ParcelUtil.readIBinder(parcel, header);
                    break;
                // Ids that have no case, such as 1 and 15 and anything above 27, go to
                // skipUnknownField, so a parcel that carries extra fields can still be read.
                default:
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd receives the end position taken from the header, once the loop has consumed
        // the fields.
        ParcelUtil.ensureAtEnd(parcel, end);
        // Arguments follow field-id order, so flagField8 and the two ints sit at their ids'
        // positions rather than where they were declared. Reordering them would still compile but
        // would silently swap values of the same type, such as the many binders or strings.
        return new AdOverlayInfoParcel(launchInfo, binderField3, binderField4, binderField5, binderField6, stringField7, flagField8, stringField9, binderField10, intField11, intField12, stringField13, adLogger, stringField16, settings, binderField18, stringField19, binderField20, binderField21, binderField22, binderField23, stringField24, stringField25, binderField26, binderField27);
    }

    /**
     * Returns an array of the given size, with every slot null, typed as AdOverlayInfoParcel.
     */
    @Override
    public final Object[] newArray(int size) {
        return new AdOverlayInfoParcel[size];
    }
}
