/*
 * Rebuilds an IntParcelable from a safe-parcel encoded Parcel by walking field headers up to the
 * object's end position and keeping only field 2 as the int value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntValueCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // If field 2 never appears the result holds 0; if it appears twice the last one wins.
      int value = 0;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         if(SafeParcelReader.getFieldId(header) != 2) {
            // Other field ids are skipped using their header's size, so extra fields do not break
            // reading.
            SafeParcelReader.skipUnknownField(parcel, header);
         } else {
            value = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the object's end and throws otherwise.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new IntParcelable(value);
   }

   @Override
   public final Object[] newArray(int size) {
      return new IntParcelable[size];
   }
}
