/*
 * Rebuilds Oooo000 from a safe-parcel by reading field headers until the object's end, then passes
 * the values to the constructor. The ids match those written by writeToParcel: 1 an int, 2 a
 * binder, 3 a ConnectionResult, and 4 and 5 booleans.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class Oooo0 implements Parcelable.Creator {

  public Oooo0() {}

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Reads the object header and returns the parcel position where this object ends.
    int validate = SafeParcelReader.validateObjectHeader(parcel);
    // Any field absent from the parcel keeps its default here: 0, null or false.
    int version = 0;
    IBinder iBinder = null;
    ConnectionResult connectionResult = null;
    boolean firstFlag = false;
    boolean secondFlag = false;
    while (parcel.dataPosition() < validate) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 2:
          iBinder = SafeParcelReader.readIBinder(parcel, readHeader);
          break;
        case 3:
          connectionResult =
              SafeParcelReader.createParcelable(parcel, readHeader, ConnectionResult.CREATOR);
          break;
        case 4:
          firstFlag = SafeParcelReader.readBoolean(parcel, readHeader);
          break;
        case 5:
          secondFlag = SafeParcelReader.readBoolean(parcel, readHeader);
          break;
        default:
          // Ids other than 1 to 5 are skipped, so a parcel carrying extra fields still reads.
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Checks that reading stopped exactly at the object's end before the object is built.
    SafeParcelReader.ensureAtEnd(parcel, validate);
    return new Oooo000(version, iBinder, connectionResult, firstFlag, secondFlag);
  }

  @Override
  public final Object[] newArray(int size) {
    // The returned array has the requested length, and every slot is null.
    return new Oooo000[size];
  }
}
