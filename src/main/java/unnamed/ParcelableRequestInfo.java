/*
 * Parcelable request record whose eight fields are written by SafeParcelWriter under ids 1 to 8
 * and rebuilt by the RequestInfoCreator in CREATOR. Changing an id, a type or the field order
 * breaks reading parcels written by the other side.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRequestInfo extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ParcelableRequestInfo> CREATOR;
  public final long startTime;
  public final long endTime;
  public final boolean active;
  public final String name;
  public final String category;
  public final String signature;
  public final Bundle bundle;
  public final String label;

  /**
   * Parameter names differ from the fields; the values are stored positionally.
   */
  public ParcelableRequestInfo(long startMillis, long endMillis, boolean enabled, String reason,
      String triggerSource, String validationKey, Bundle inputData, String startOnCharging) {
    this.startTime = startMillis;
    this.endTime = endMillis;
    this.active = enabled;
    this.name = reason;
    this.category = triggerSource;
    this.signature = validationKey;
    this.bundle = inputData;
    this.label = startOnCharging;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The returned position must be passed to finishObjectHeader after the last field.
    int front = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeLong(dest, 1, this.startTime);
    SafeParcelWriter.writeLong(dest, 2, this.endTime);
    SafeParcelWriter.writeBoolean(dest, 3, this.active);
    SafeParcelWriter.writeString(dest, 4, this.name, false);
    SafeParcelWriter.writeString(dest, 5, this.category, false);
    SafeParcelWriter.writeString(dest, 6, this.signature, false);
    SafeParcelWriter.writeBundle(dest, 7, this.bundle, false);
    SafeParcelWriter.writeString(dest, 8, this.label, false);
    SafeParcelWriter.finishObjectHeader(dest, front);
  }

  static {
    // Set once at class load; Android uses it to rebuild instances from a parcel.
    CREATOR = new RequestInfoCreator();
  }
}
