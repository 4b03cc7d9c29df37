/*
 * Holds a color description (space, range, transfer and optional HDR static info bytes) as an
 * immutable value that compares by content and can be sent through an Android Parcel. The Parcel
 * constructor reads the fields in the same order writeToParcel writes them, and an int flag marks
 * whether a byte array follows.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** Stores color info. */
public final class ColorInfo implements Parcelable {

  public final int colorSpace;
  public final int colorRange;
  public final int colorTransfer;
  public final byte[] hdrStaticInfo;

  /**
   * Zero means not yet computed. hashCode fills it on first use, and a hash that comes out as zero
   * is recomputed on every call.
   */
  private int cachedHashCode;

  public ColorInfo(
      int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
    this.colorSpace = colorSpace;
    this.colorRange = colorRange;
    this.colorTransfer = colorTransfer;
    this.hdrStaticInfo = hdrStaticInfo;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ColorInfo other = (ColorInfo) obj;
    // HDR bytes compare by content, so two separate arrays with equal bytes count as equal, and
    // two null arrays match.
    return this.colorSpace == other.colorSpace
        && this.colorRange == other.colorRange
        && this.colorTransfer == other.colorTransfer
        && Arrays.equals(this.hdrStaticInfo, other.hdrStaticInfo);
  }

  @Override
  public int hashCode() {
    if (cachedHashCode == 0) {
      int result = 17;
      result = 31 * result + colorSpace;
      result = 31 * result + colorRange;
      result = 31 * result + colorTransfer;
      result = 31 * result + Arrays.hashCode(hdrStaticInfo);
      cachedHashCode = result;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Prints only whether HDR info is present, not the bytes themselves.
    return "ColorInfo("
        + colorSpace
        + ", "
        + colorRange
        + ", "
        + colorTransfer
        + ", "
        + (hdrStaticInfo != null)
        + ")";
  }


  // Parcelable implementation.

  ColorInfo(Parcel in) {
    this.colorSpace = in.readInt();
    this.colorRange = in.readInt();
    this.colorTransfer = in.readInt();
    // A zero flag means the writer had null HDR info and wrote no array after the flag.
    boolean hasHdrStaticInfo = in.readInt() != 0;
    this.hdrStaticInfo = hasHdrStaticInfo ? in.createByteArray() : null;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(colorSpace);
    dest.writeInt(colorRange);
    dest.writeInt(colorTransfer);
    dest.writeInt(hdrStaticInfo != null ? 1 : 0);
    if (hdrStaticInfo != null) {
      dest.writeByteArray(hdrStaticInfo);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ColorInfo> CREATOR = new ColorInfoCreator();
}
