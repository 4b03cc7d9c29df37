/*
 * Carries three boolean flags across a Parcel, built either from an options object or directly
 * from three values. writeToParcel writes them as one header-framed record, and CREATOR rebuilds
 * instances when a parcel is read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagsParcelable extends ParcelableBase {
   public static final Parcelable.Creator<FlagsParcelable> CREATOR = new FlagsParcelCreator();
   public final boolean enabledFlagA;
   public final boolean enabledFlagB;
   public final boolean enabledFlagC;

   public FlagsParcelable(FlagsOptions options) {
      this(options.flagA(), options.flagB(), options.flagC());
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The flags argument is reused to hold the header position.
      flags = ParcelWriter.beginHeader(parcel);
      // Each flag gets its own field id, 2, 3 and 4, in the record.
      ParcelWriter.writeBoolean(parcel, 2, this.enabledFlagA);
      ParcelWriter.writeBoolean(parcel, 3, this.enabledFlagB);
      ParcelWriter.writeBoolean(parcel, 4, this.enabledFlagC);
      // Must follow the last field write and take the position that beginHeader returned.
      ParcelWriter.finishHeader(parcel, flags);
   }

   public FlagsParcelable(boolean flagA, boolean flagB, boolean flagC) {
      this.enabledFlagA = flagA;
      this.enabledFlagB = flagB;
      this.enabledFlagC = flagC;
   }
}
