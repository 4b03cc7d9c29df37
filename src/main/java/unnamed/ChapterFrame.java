/*
 * Holds a chapter metadata frame tagged "CHAP" and moves it across Android Parcels: a chapter id,
 * start and end times, start and end offsets, and an array of nested frames. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them (string, two ints,
 * two longs, child count, then each child), so the two must change together. Equality covers every
 * field, including the nested frames, while the hash leaves the frames out.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ChapterFrame extends MetadataFrame {
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new ChapterFrameCreator();
    public final long endOffset;
    public final long startOffset;
    /**
     * The public constructor stores the given array as it is; the Parcel constructor allocates a
     * new array of the written length.
     */
    private final MetadataFrame[] subFrames;
    public final int endTime;
    public final int startTime;
    public final String chapterId;

    ChapterFrame(Parcel parcel) {
        super("CHAP");
        String id = parcel.readString();
        int version = CommonUtil.platformVersion;
        this.chapterId = id;
        this.startTime = parcel.readInt();
        this.endTime = parcel.readInt();
        this.startOffset = parcel.readLong();
        this.endOffset = parcel.readLong();
        int count = parcel.readInt();
        this.subFrames = new MetadataFrame[count];

        for(int i = 0; i < count; ++i) {
            MetadataFrame[] frames = this.subFrames;
            // Each child is rebuilt with MetadataFrame's class loader, so any frame subclass
            // written by writeParcelable can be restored here.
            Parcelable frame = parcel.readParcelable(MetadataFrame.class.getClassLoader());
            frames[i] = (MetadataFrame) frame;
        }

    }

    public ChapterFrame(String chapterId, int startTime, int endTime, long startOffset, long endOffset, MetadataFrame[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            Class<?> otherClass = other.getClass();
            if (ChapterFrame.class == otherClass) {
                ChapterFrame frame = (ChapterFrame) other;
                if (this.startTime == frame.startTime) {
                    if (this.endTime == frame.endTime) {
                        if (this.startOffset == frame.startOffset) {
                            if (this.endOffset == frame.endOffset) {
                                // Nested frames are compared element by element with
                                // Arrays.equals, so separately built arrays with equal children
                                // still match.
                                if (CommonUtil.areEqual(this.chapterId, frame.chapterId) && Arrays.equals(this.subFrames, frame.subFrames)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.startTime;
        int end = this.endTime;
        // The seed is 527 (17 * 31). For example, startTime 1 and endTime 2 give (1 + 527) * 31 +
        // 2 = 16370.
        result = (result + 527) * 31 + end;
        // The casts keep only the low 32 bits of each offset. Nested frames are not hashed, which
        // stays consistent with equals because equal frames still hash alike.
        int startOffsetHash = (int)this.startOffset;
        result = (result * 31 + startOffsetHash) * 31 + (int)this.endOffset;
        int idHash = 0;
        String id = this.chapterId;
        if (id != null) {
            idHash = id.hashCode();
        }

        return result * 31 + idHash;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.chapterId);
        parcel.writeInt(this.startTime);
        parcel.writeInt(this.endTime);
        parcel.writeLong(this.startOffset);
        parcel.writeLong(this.endOffset);
        MetadataFrame[] frames = this.subFrames;
        int length = frames.length;
        // The count is written first so the Parcel constructor can size its array before it reads
        // the children.
        parcel.writeInt(length);
        MetadataFrame[] children = this.subFrames;
        int count = children.length;

        for(int i = 0; i < count; ++i) {
            MetadataFrame child = children[i];
            parcel.writeParcelable(child, 0);
        }

    }
}
