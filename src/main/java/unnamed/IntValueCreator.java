package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntValueCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads a length-prefixed block. Field 2 is the int value; unknown fields are skipped, so
      // newer writers stay readable. If field 2 is missing the value stays 0, and if it appears
      // twice the last one wins.
      int end = ParcelUtil.beginHeader(parcel);
      int value = 0;

      while(parcel.dataPosition() < end) {
         int header = ParcelUtil.readFieldHeader(parcel);
         if(ParcelUtil.getFieldId(header) != 2) {
            ParcelUtil.skipUnknownField(parcel, header);
         } else {
            value = ParcelUtil.readIntField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the block end before the object is built.
      ParcelUtil.finishHeader(parcel, end);
      return new PaidEventListener(value);
   }

   @Override
   public final Object[] newArray(int size) {
      return new PaidEventListener[size];
   }
}
