/*
 * Holds one ICY metadata update: the raw bytes plus an optional title and stream URL. It passes
 * the title to a metadata builder only when present, and it round-trips through a Parcel in field
 * order. Equality and hash code depend on the raw bytes alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** Represents a single ICY metadata update. */
public final class IcyMetadata implements Metadata.Entry {

  /** Raw metadata. */
  public final byte[] rawMetadata;

  /** Metadata title if present. */
  public final String title;

  /** Metadata stream URL if present. */
  public final String url;

  public IcyMetadata(byte[] rawMetadata, String title, String url) {
    this.rawMetadata = rawMetadata;
    this.title = title;
    this.url = url;
  }

  @Override
  public void populateMetadata(MediaDetails.MetadataBuilder metadata) {
    if (title != null) {
      metadata.setTitle(title);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IcyMetadata other = (IcyMetadata) o;
    // Title and url are ignored, so two entries with the same bytes but different titles compare
    // equal. hashCode agrees by hashing the same array.
    return Arrays.equals(rawMetadata, other.rawMetadata);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(rawMetadata);
  }

  @Override
  public String toString() {
    // A null title or url prints as null, but a null rawMetadata throws here.
    return String.format(
        "ICY: title=\"%s\", url=\"%s\", rawMetadata.length=\"%s\"",
        title, url, rawMetadata.length);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order must match the Parcel constructor's reads: bytes, then title, then url.
    dest.writeByteArray(rawMetadata);
    dest.writeString(title);
    dest.writeString(url);
  }

  public static final Parcelable.Creator<IcyMetadata> CREATOR =
      new Parcelable.Creator<IcyMetadata>() {

        @Override
        public IcyMetadata createFromParcel(Parcel in) {
          return new IcyMetadata(in);
        }

        @Override
        public IcyMetadata[] newArray(int size) {
          return new IcyMetadata[size];
        }
      };

  /** Creates an instance from a {@link Parcel}. */
  IcyMetadata(Parcel in) {
    rawMetadata = Assertions2.checkNotNull(in.createByteArray());
    title = in.readString();
    url = in.readString();
  }

  @Override
  public SignalInfo toMetadata() {
    return MetadataConverter.toMetadata(this);
  }

  @Override
  public byte[] getMetadataBytes() {
    return MetadataConverter.getMetadataBytes(this);
  }
}
