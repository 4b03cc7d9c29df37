/*
 * Immutable ID3 MLLT (MPEG location lookup table) frame: frames, bytes and milliseconds between
 * reference points, plus per-reference byte and millisecond deviation arrays. It is built directly
 * or restored from a Parcel through CREATOR. writeToParcel writes the fields in the order the
 * Parcel constructor reads them, so the two must change together. equals and hashCode compare the
 * arrays by content.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MpegLocationTableFrame extends Id3Frame {

    /**
     * Android needs this public static CREATOR field to unparcel the frame.
     */
    public static final Parcelable.Creator<MpegLocationTableFrame> CREATOR = new Parcelable.Creator<MpegLocationTableFrame>() {
        @Override
        public MpegLocationTableFrame createFromParcel(Parcel parcel) {
            return new MpegLocationTableFrame(parcel);
        }

        @Override
        public MpegLocationTableFrame[] newArray(int size) {
            return new MpegLocationTableFrame[size];
        }
    };
    public final int[] bytesDeviations;
    public final int[] millisDeviations;
    public final int mpegBytes;
    public final int mpegFrames;
    public final int mpegMillis;

    public MpegLocationTableFrame(int mpegFrames, int mpegBytes, int mpegMillis, int[] bytesDeviations, int[] millisDeviations) {
        super("MLLT");
        this.mpegFrames = mpegFrames;
        this.mpegBytes = mpegBytes;
        this.mpegMillis = mpegMillis;
        // The arrays are stored by reference, so later changes by the caller show through this
        // frame.
        this.bytesDeviations = bytesDeviations;
        this.millisDeviations = millisDeviations;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is compared, so subclasses never match.
        if (obj == null || MpegLocationTableFrame.class != obj.getClass()) {
            return false;
        }
        MpegLocationTableFrame mpegLocationTableFrame = (MpegLocationTableFrame) obj;
        return this.mpegFrames == mpegLocationTableFrame.mpegFrames && this.mpegBytes == mpegLocationTableFrame.mpegBytes && this.mpegMillis == mpegLocationTableFrame.mpegMillis && Arrays.equals(this.bytesDeviations, mpegLocationTableFrame.bytesDeviations) && Arrays.equals(this.millisDeviations, mpegLocationTableFrame.millisDeviations);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // 527 is 17 * 31, which starts a 17/31 chain. For frames 1, bytes 0, millis 0 and two
        // empty arrays (Arrays.hashCode gives 1 for each): 528 * 961 = 507408, then * 31 + 1 =
        // 15729649, then * 31 + 1 = 487619120.
        return ((((((((this.mpegFrames + 527) * 31) + this.mpegBytes) * 31) + this.mpegMillis) * 31) + Arrays.hashCode(this.bytesDeviations)) * 31) + Arrays.hashCode(this.millisDeviations);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // The frame holds no file descriptors, so no content flags are set.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The order must match the Parcel constructor: three ints, then the byte deviations, then
        // the millisecond deviations.
        parcel.writeInt(this.mpegFrames);
        parcel.writeInt(this.mpegBytes);
        parcel.writeInt(this.mpegMillis);
        parcel.writeIntArray(this.bytesDeviations);
        parcel.writeIntArray(this.millisDeviations);
    }

    MpegLocationTableFrame(Parcel parcel) {
        super("MLLT");
        this.mpegFrames = parcel.readInt();
        this.mpegBytes = parcel.readInt();
        this.mpegMillis = parcel.readInt();
        // castNonNull marks the array as non-null for static checking.
        this.bytesDeviations = Util.castNonNull(parcel.createIntArray());
        this.millisDeviations = Util.castNonNull(parcel.createIntArray());
    }
}
