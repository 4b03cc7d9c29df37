/*
 * Parcelable picture frame tagged "APIC" that holds a MIME type, a description, a picture type and
 * raw picture bytes. It can be built directly or read back from a Parcel through CREATOR, and
 * writeToParcel writes the fields in the same order the Parcel constructor reads them. equals and
 * hashCode cover all four fields and compare the byte array by content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApicFrame extends NamedParcelable {
  public static final Parcelable.Creator<ApicFrame> CREATOR = new ApicFrameCreator();
  public final String description;
  public final String mimeType;
  public final byte[] pictureData;
  public final int pictureType;

  ApicFrame(Parcel paramParcel) {
    super("APIC");
    // Read order must match writeToParcel: mimeType, description, pictureType, then the byte
    // array.
    this.mimeType = paramParcel.readString();
    this.description = paramParcel.readString();
    this.pictureType = paramParcel.readInt();
    this.pictureData = paramParcel.createByteArray();
  }

  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject) return true;

    if (paramObject != null) {
      Class localClass2 = paramObject.getClass();

      if (ApicFrame.class == localClass2) {
        ApicFrame apicFrame = (ApicFrame)paramObject;
         if (this.pictureType == apicFrame.pictureType)
         if (StringUtil.equal(this.mimeType, apicFrame.mimeType))
         if (StringUtil.equal(this.description, apicFrame.description))
         if (Arrays.equals(this.pictureData, apicFrame.pictureData))
           return true;
      }
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31, which starts the usual 31-multiplier chain. Example: pictureType 3 with both
    // strings and the array null gives 530 * 31 * 31 * 31 = 15789230; large values wrap silently
    // on int overflow.
    int i = this.pictureType + 527;
    int j = 0;
    String str = this.mimeType;
    int k = i * 31;

    if (str != null) {
      i = str.hashCode();
    } else {
      i = 0;
    }
    k = (k + i) * 31;
    str = this.description;
    i = k;
    if (str != null)
      j = str.hashCode();
    return (i + j) * 31 + Arrays.hashCode(this.pictureData);
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt) {
    paramParcel.writeString(this.mimeType);
    paramParcel.writeString(this.description);
    paramParcel.writeInt(this.pictureType);
    paramParcel.writeByteArray(this.pictureData);
  }

  /**
   * The second argument, named type, is stored as description, and the array is kept as given
   * without copying.
   */
  public ApicFrame(String paramString1, String type, int paramInt, byte[] paramArrayOfByte) {
    super("APIC");
    this.mimeType = paramString1;
    this.description = type;
    this.pictureType = paramInt;
    this.pictureData = paramArrayOfByte;
  }
}
