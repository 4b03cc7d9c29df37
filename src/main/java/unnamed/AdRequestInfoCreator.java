/*
 * Rebuilds an AdHelper from a Parcel laid out as a length-bounded run of tagged fields.
 * ParcelUtil.beginHeader gives the end position. The loop reads each field header, dispatches on
 * its id to the matching reader and skips unrecognised ids, so fields may come in any order and
 * absent ones stay null. finishHeader runs after the loop reaches that end, and the ten collected
 * values go to the AdHelper constructor.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AdRequestInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end is the parcel position where this object's fields stop; the loop must not read past it.
    int end = ParcelUtil.beginHeader(parcel);
    Bundle bundle = null;
    AdLogger2 adLogger = null;
    ApplicationInfo applicationInfo = null;
    String stringField4 = null;
    ArrayList<String> stringList = null;
    PackageInfo packageInfo = null;
    String stringField7 = null;
    String stringField9 = null;
    AdSizeParcel adSize = null;
    String stringField11 = null;
    while (parcel.dataPosition() < end) {
      int header = ParcelUtil.readFieldHeader(parcel);
      switch (ParcelUtil.getFieldId(header)) {
        case 1:
          bundle = ParcelUtil.readBundle(parcel, header);
          break;
        case 2:
          adLogger = ParcelUtil.readParcelable(parcel, header, AdLogger2.CREATOR);
          break;
        case 3:
          applicationInfo = ParcelUtil.readParcelable(parcel, header, ApplicationInfo.CREATOR);
          break;
        case 4:
          stringField4 = ParcelUtil.readString(parcel, header);
          break;
        case 5:
          stringList = ParcelUtil.readStringList(parcel, header);
          break;
        case 6:
          packageInfo = ParcelUtil.readParcelable(parcel, header, PackageInfo.CREATOR);
          break;
        case 7:
          stringField7 = ParcelUtil.readString(parcel, header);
          break;
        // No case handles id 8, so a field carrying that id falls to the default branch and is
        // skipped.
        case 9:
          stringField9 = ParcelUtil.readString(parcel, header);
          break;
        case 10:
          adSize = ParcelUtil.readParcelable(parcel, header, AdSizeParcel.CREATOR);
          break;
        case 11:
          stringField11 = ParcelUtil.readString(parcel, header);
          break;
        default:
          // Skipping instead of failing lets a parcel that carries extra field ids still be read.
          ParcelUtil.skipUnknownField(parcel, header);
      }
    }
    ParcelUtil.finishHeader(parcel, end);
    // Argument order must match the AdHelper constructor's parameters; the values follow ascending
    // field id, 1 through 11 without 8.
    return new AdHelper(bundle,
        adLogger,
        applicationInfo,
        stringField4,
        stringList,
        packageInfo,
        stringField7,
        stringField9,
        adSize,
        stringField11
    );
  }

  @Override
  public final Object[] newArray(int i) {
    return new AdHelper[i];
  }
}
