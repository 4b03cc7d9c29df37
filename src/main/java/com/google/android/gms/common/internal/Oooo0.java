package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import unnamed.ParcelReader;

public final class Oooo0 implements Parcelable.Creator {

  public Oooo0() {}

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // validateObjectHeader returns the end position of this object, and fields are read until it
    // is reached.
    int validate = ParcelReader.validateObjectHeader(parcel);
    int version = 0;
    IBinder iBinder = null;
    ConnectionResult connectionResult = null;
    boolean firstFlag = false;
    boolean secondFlag = false;
    // Fields may arrive in any order, and absent ones keep the defaults set above.
    while (parcel.dataPosition() < validate) {
      int readHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(readHeader)) {
        case 1:
          version = ParcelReader.readInt(parcel, readHeader);
          break;
        case 2:
          iBinder = ParcelReader.readIBinder(parcel, readHeader);
          break;
        case 3:
          connectionResult =
              ParcelReader.createParcelable(parcel, readHeader, ConnectionResult.CREATOR);
          break;
        case 4:
          firstFlag = ParcelReader.readBoolean(parcel, readHeader);
          break;
        case 5:
          secondFlag = ParcelReader.readBoolean(parcel, readHeader);
          break;
        default:
          // Unknown field ids are skipped so data from newer writers can still be read.
          ParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Checks that reading stopped exactly at the object's end.
    ParcelReader.ensureAtEnd(parcel, validate);
    return new Oooo000(version, iBinder, connectionResult, firstFlag, secondFlag);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Oooo000[size];
  }
}
