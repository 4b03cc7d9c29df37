/*
 * Rebuilds an oo000o from a parcel by reading the object header, scanning its fields up to the end
 * position, and keeping only the bundle from field 2.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelUtil;

public final class o00oO0o implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtil.validateObjectHeader(parcel);
      Bundle bundle = null;

      // Field 2 carries the bundle; any other field is skipped.
      while(parcel.dataPosition() < end) {
         int header = ParcelUtil.readHeader(parcel);
         if (ParcelUtil.getFieldId(header) != 2) {
            ParcelUtil.skipUnknownField(parcel, header);
         } else {
            bundle = ParcelUtil.createBundle(parcel, header);
         }
      }

      // If field 2 is absent, the bundle stays null; if it repeats, the last one wins.
      ParcelUtil.ensureAtEnd(parcel, end);
      return new oo000o(bundle);
   }

   @Override
   public final Object[] newArray(int size) {
      return new oo000o[size];
   }
}
