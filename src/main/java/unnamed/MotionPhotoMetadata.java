/*
 * Records where the still photo and the video lie inside a motion photo: the start position and
 * size of each, plus the photo's presentation time. The class is Parcelable, and the Parcel
 * constructor must read the five longs in the order writeToParcel writes them. It adds nothing to
 * MetadataBuilder. Equality and hashing cover all five fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MotionPhotoMetadata implements Metadata2 {
  public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new MotionPhotoMetadataCreator();
  public final long photoPresentationTimestampUs;
  public final long photoSize;
  public final long photoStartPosition;
  public final long videoSize;
  public final long videoStartPosition;

  public MotionPhotoMetadata(long photoStartPosition, long photoSize,
      long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
    this.photoStartPosition = photoStartPosition;
    this.photoSize = photoSize;
    this.photoPresentationTimestampUs = photoPresentationTimestampUs;
    this.videoStartPosition = videoStartPosition;
    this.videoSize = videoSize;
  }

  MotionPhotoMetadata(Parcel in, EmptyHolder6 emptyHolder6) {
    // The read order is photo start, photo size, photo timestamp, video start, video size; it must
    // match writeToParcel.
    this.photoStartPosition = in.readLong();
    this.photoSize = in.readLong();
    this.photoPresentationTimestampUs = in.readLong();
    this.videoStartPosition = in.readLong();
    this.videoSize = in.readLong();
  }

  @Override
  public final void populateMediaMetadata(MetadataBuilder builder) {
    // Do nothing.
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The class check rejects null and other types before the fields are compared one by one.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    MotionPhotoMetadata other = (MotionPhotoMetadata) obj;
    return photoStartPosition == other.photoStartPosition
        && photoSize == other.photoSize
        && photoPresentationTimestampUs == other.photoPresentationTimestampUs
        && videoStartPosition == other.videoStartPosition
        && videoSize == other.videoSize;
  }

  @Override
  public final int hashCode() {
    // Starts from the seed 17 and multiplies by 31 before each field, so field order changes the
    // hash.
    int result = 17;
    // Each long folds its high 32 bits into its low bits by XOR, as Long.hashCode does; for
    // example, 1L << 32 contributes 1.
    result = 31 * result + ((int) (photoStartPosition ^ (photoStartPosition >>> 32)));
    result = 31 * result + ((int) (photoSize ^ (photoSize >>> 32)));
    result = 31 * result + ((int) (photoPresentationTimestampUs ^ (photoPresentationTimestampUs
        >>> 32)));
    result = 31 * result + ((int) (videoStartPosition ^ (videoStartPosition >>> 32)));
    result = 31 * result + ((int) (videoSize ^ (videoSize >>> 32)));
    return result;
  }

  @Override
  public final String toString() {
    return "Motion photo metadata: photoStartPosition="
        + photoStartPosition
        + ", photoSize="
        + photoSize
        + ", photoPresentationTimestampUs="
        + photoPresentationTimestampUs
        + ", videoStartPosition="
        + videoStartPosition
        + ", videoSize="
        + videoSize;
  }

  @Override
  public final int describeContents() {
    // The parcel holds no file descriptors, so no content flags are set.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // This write order must mirror the Parcel constructor.
    dest.writeLong(photoStartPosition);
    dest.writeLong(photoSize);
    dest.writeLong(photoPresentationTimestampUs);
    dest.writeLong(videoStartPosition);
    dest.writeLong(videoSize);
  }
}
