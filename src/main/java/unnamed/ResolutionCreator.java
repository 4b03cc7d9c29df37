/*
 * Rebuilds a ConnectionResult from a header-framed Parcel. It reads tagged fields until the
 * recorded end: field 1 is the version code, 2 the status code, 3 a PendingIntent and 4 a text.
 * Any other id is skipped, and missing fields keep their defaults of 0 or null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResolutionCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelUtil.validateObjectHeader(parcel);
      PendingIntent pendingIntent = null;
      String text = null;
      int versionCode = 0;

      int statusCode;
      int nextStatusCode;
      // statusCode passes through nextStatusCode on every branch, so the value read for field 2
      // survives later iterations.
      for(statusCode = 0; parcel.dataPosition() < end; statusCode = nextStatusCode) {
         int header = ParcelUtil.readHeader(parcel);
         switch (ParcelUtil.getFieldId(header)) {
            case 1:
               versionCode = ParcelUtil.readInt(parcel, header);
               nextStatusCode = statusCode;
               break;
            case 2:
               statusCode = ParcelUtil.readInt(parcel, header);
               nextStatusCode = statusCode;
               break;
            case 3:
               pendingIntent = ParcelUtil.createParcelable(parcel, header, PendingIntent.CREATOR);
               nextStatusCode = statusCode;
               break;
            case 4:
               text = ParcelUtil.createString(parcel, header);
               nextStatusCode = statusCode;
               break;
            default:
               ParcelUtil.skipUnknownField(parcel, header);
               nextStatusCode = statusCode;
         }
      }

      ParcelUtil.ensureAtEnd(parcel, end);
      return new ConnectionResult(versionCode, statusCode, pendingIntent, text);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ConnectionResult[size];
   }
}
