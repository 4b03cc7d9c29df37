/*
 * Parcelable holding one int. writeToParcel writes it as field id 2 inside a SafeParcel object
 * header, and CREATOR supplies instances on the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntParcelable extends AbstractSafeParcelable {
   public static final Parcelable.Creator<IntParcelable> CREATOR = new IntValueCreator();
   public final int value;

   public IntParcelable(int value) {
      this.value = value;
   }

   public final void writeToParcel(Parcel dest, int flags) {
      // The start position returned here lets finishObjectHeader fill in the object's length after
      // the field is written.
      int headerStart = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeInt(dest, 2, this.value);
      SafeParcelWriter.finishObjectHeader(dest, headerStart);
   }
}
