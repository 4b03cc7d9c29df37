/*
 * Holds an "APIC" picture frame: MIME type, description, picture type and raw picture bytes. The
 * parcel constructor and writeToParcel use the same field order, so the frame survives a parcel
 * round trip. writeToParcel2 copies the picture into a metadata builder. equals and hashCode both
 * cover all four fields and compare the bytes by content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApicFrame2 extends AbstractNamedItem {

  public static final Parcelable.Creator<ApicFrame2> CREATOR = new ApicFrameCreator();

  public final String mimeType;
  public final String description;
  public final int pictureType;
  public final byte[] pictureData;

  public ApicFrame2(String mimeType, String description, int pictureType, byte[] pictureData) {
    super("APIC");
    this.mimeType = mimeType;
    this.description = description;
    this.pictureType = pictureType;
    this.pictureData = pictureData;
  }

  /**
   * Reads string, string, int, byte array: the same order writeToParcel writes them. Changing one
   * side without the other would shift every later field.
   */
  ApicFrame2(Parcel in) {
    super("APIC");
    mimeType = in.readString();
    description = in.readString();
    pictureType = in.readInt();
    pictureData = MathUtils.castNonNull(in.createByteArray());
  }

  @Override
  public void writeToParcel2(MetadataBuilder metadata) {
    // Only the bytes and picture type reach the metadata; MIME type and description are not passed
    // on.
    metadata.setPicture(pictureData, pictureType);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApicFrame2 other = (ApicFrame2) o;
    // Arrays.equals compares contents, so two frames holding separate arrays with the same bytes
    // are equal.
    return pictureType == other.pictureType
        && MathUtils.areEqual(mimeType, other.mimeType)
        && MathUtils.areEqual(description, other.description)
        && Arrays.equals(pictureData, other.pictureData);
  }

  @Override
  public int hashCode() {
    // Mixes the same four fields as equals, with 0 for a null string, so equal frames always hash
    // alike.
    int result = 17;
    result = 31 * result + pictureType;
    result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + Arrays.hashCode(pictureData);
    return result;
  }

  @Override
  public String toString() {
    return name + ": mimeType=" + mimeType + ", description=" + description;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mimeType);
    dest.writeString(description);
    dest.writeInt(pictureType);
    dest.writeByteArray(pictureData);
  }
}
