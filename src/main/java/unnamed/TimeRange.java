/*
 * Parses a splice command's time field into a raw 33-bit timestamp plus the value the
 * TimestampAdjuster maps it to, stores both, and carries them across a Parcel as two longs.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeRange extends SpliceCommand {

    /**
     * 读取的时间
     */
    public final long startTimeUs;
    /**
     * 调整后的时间
     */
    public final long endTimeUs;

    /**
     * 解析命令
     *
     * @param sectionData  {@link DataBuffer} 数据
     * @param ptsAdjustment ptsAdjustment
     * @param timestampAdjuster timestampAdjuster
     * @return 命令
     */
    static TimeRange parse(DataBuffer sectionData, long ptsAdjustment, TimestampAdjuster timestampAdjuster) {
        // When the flag bit is clear, readTimestamp returns the unset marker (Long.MIN_VALUE + 1),
        // and that marker is what gets passed to the adjuster.
        long startTimeUs = readTimestamp(sectionData, ptsAdjustment);
        long endTimeUs = timestampAdjuster.adjustTsTimestamp(startTimeUs);
        return new TimeRange(startTimeUs, endTimeUs);
    }

    /**
     * 读取时间
     *
     * @param sectionData  {@link DataBuffer} 数据
     * @param ptsAdjustment ptsAdjustment
     * @return 时间
     */
    static long readTimestamp(DataBuffer sectionData, long ptsAdjustment) {
        long value = sectionData.readUnsignedByte();
        if ((value & 0x80) != 0) {
            // Only the lowest bit of the first byte becomes bit 32; e.g. byte 0x81 followed by
            // 0xFFFFFFFF gives 8589934591, and an adjustment of 1 then wraps it to 0.
            long packetPts = (value & 0x1) << 32 | sectionData.readUnsignedInt();
            packetPts += ptsAdjustment;
            // The time is wrapped at 2^33.
            return packetPts & 0x1FFFFFFFFL;
        } else {
            // 未设置时间
            return -9223372036854775807L;
        }
    }

    private TimeRange(long startTimeUs, long endTimeUs) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.startTimeUs);
        dest.writeLong(this.endTimeUs);
    }

    public static final Parcelable.Creator<TimeRange> CREATOR = new Parcelable.Creator<TimeRange>() {
        @Override
        public TimeRange createFromParcel(Parcel in) {
            // Arguments evaluate left to right, so this reads start then end, matching
            // writeToParcel's order.
            return new TimeRange(in.readLong(), in.readLong());
        }

        @Override
        public TimeRange[] newArray(int size) {
            return new TimeRange[size];
        }
    };

}
