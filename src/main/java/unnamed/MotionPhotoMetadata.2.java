/*
 * Value object holding five longs: photo start and size, the photo presentation timestamp in
 * microseconds, and video start and size. It crosses Parcels as those five longs in a fixed order.
 * writeToParcel and the private Parcel constructor must list the fields in the same order, or
 * values land in the wrong fields. equals and hashCode cover all five fields, and the
 * metadata-entry methods delegate to MetadataEntryDefaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MotionPhotoMetadata implements MetadataList.Entry {
    /**
     * Factory the platform uses to rebuild instances from a Parcel through the private
     * constructor, and to size typed arrays.
     */
    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new Parcelable.Creator<MotionPhotoMetadata>() {
        @Override
        public MotionPhotoMetadata createFromParcel(Parcel parcel) {
            return new MotionPhotoMetadata(parcel);
        }

        @Override
        public MotionPhotoMetadata[] newArray(int size) {
            return new MotionPhotoMetadata[size];
        }
    };
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires exactly this class. Null and any other type give false.
        if (o != null && MotionPhotoMetadata.class == o.getClass()) {
            MotionPhotoMetadata other = (MotionPhotoMetadata) o;
            return photoStartPosition == other.photoStartPosition && photoSize == other.photoSize
                    && photoPresentationTimestampUs == other.photoPresentationTimestampUs
                    && videoStartPosition == other.videoStartPosition && videoSize == other.videoSize;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash seeded with 527 and folded with multiplier 31, field by field. If every field
        // hashed to 0, the result would be 527 times 31 to the fourth, which is 486695567. Larger
        // values wrap in int arithmetic.
        return ((((527 + LongUtil.hash(photoStartPosition)) * 31 + LongUtil.hash(photoSize)) * 31
                + LongUtil.hash(photoPresentationTimestampUs)) * 31 + LongUtil.hash(videoStartPosition)) * 31
                + LongUtil.hash(videoSize);
    }

    @Override
    public String toString() {
        return "Motion photo metadata: photoStartPosition=" + photoStartPosition + ", photoSize=" + photoSize
                + ", photoPresentationTimestampUs=" + photoPresentationTimestampUs + ", videoStartPosition="
                + videoStartPosition + ", videoSize=" + videoSize;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(photoStartPosition);
        parcel.writeLong(photoSize);
        parcel.writeLong(photoPresentationTimestampUs);
        parcel.writeLong(videoStartPosition);
        parcel.writeLong(videoSize);
    }

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs,
            long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    private MotionPhotoMetadata(Parcel parcel) {
        photoStartPosition = parcel.readLong();
        photoSize = parcel.readLong();
        photoPresentationTimestampUs = parcel.readLong();
        videoStartPosition = parcel.readLong();
        videoSize = parcel.readLong();
    }

    @Override
    public TrackFormat getWrappedMetadataFormat() {
        return MetadataEntryDefaults.getWrappedMetadataFormat(this);
    }

    @Override
    public void populateMediaMetadata(MediaInfo.Builder builder) {
        MetadataEntryDefaults.populateMediaMetadata(this, builder);
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return MetadataEntryDefaults.getWrappedMetadataBytes(this);
    }

    /**
     * Zero declares that the Parcel holds no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
