/*
 * Slow motion metadata made of time segments, each with a start, a later end and a speed divisor.
 * The constructor rejects a list in which any segment starts before the previous one ends, though
 * touching ends are allowed. Each segment parcels as three numbers and the whole entry parcels as
 * a list. Both creators rebuild through the checking constructors, and conversion to other
 * metadata forms goes to MetadataConverter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Slow motion metadata. */
public final class SlowMotionData implements Metadata.Entry {

  /** A segment of time describing slow motion section of the video. */
  public static final class Segment implements Parcelable {
    /**
     * Orders by start, then end, then divisor, the same three fields equals compares, so the order
     * agrees with equals.
     */
    public static final Comparator<Segment> BY_START_THEN_END_THEN_DIVISOR =
        (s1, s2) -> compare(s1, s2);

    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    public Segment(long startTimeMs, long endTimeMs, int speedDivisor) {
      // The start must be strictly before the end, so start 500 with end 500 fails the check.
      Assertions2.checkArgument(startTimeMs < endTimeMs);
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.speedDivisor = speedDivisor;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      Segment segment = (Segment) o;
      return startTimeMs == segment.startTimeMs
          && endTimeMs == segment.endTimeMs
          && speedDivisor == segment.speedDivisor;
    }

    @Override
    public int hashCode() {
      return ObjectUtils.hashOf(startTimeMs, endTimeMs, speedDivisor);
    }

    private static int compare(Segment s1, Segment s2) {
      return ComparisonChain.start()
          .compareLong(s1.startTimeMs, s2.startTimeMs)
          .compareLong(s1.endTimeMs, s2.endTimeMs)
          .compareInt(s1.speedDivisor, s2.speedDivisor)
          .result();
    }

    @Override
    public String toString() {
      return Util.formatInvariant(
          "Segment: startTimeMs=%d, endTimeMs=%d, speedDivisor=%d",
          startTimeMs, endTimeMs, speedDivisor);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeLong(startTimeMs);
      dest.writeLong(endTimeMs);
      dest.writeInt(speedDivisor);
    }

    public static final Parcelable.Creator<Segment> CREATOR =
        new Parcelable.Creator<Segment>() {
          @Override
          public Segment createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes and goes back through the constructor, so
            // parcelled data runs the same start-before-end check.
            long startTimeMs = in.readLong();
            long endTimeMs = in.readLong();
            int speedDivisor = in.readInt();
            return new Segment(startTimeMs, endTimeMs, speedDivisor);
          }

          @Override
          public Segment[] newArray(int size) {
            return new Segment[size];
          }
        };
  }

  public final List<Segment> segments;

  public SlowMotionData(List<Segment> segments) {
    // The list is kept as given, without a copy, and checked afterwards. Later changes to the
    // caller's list show up here unchecked.
    this.segments = segments;
    Assertions2.checkArgument(!isOutOfOrder(segments));
  }

  private static boolean isOutOfOrder(List<Segment> segments) {
    if (segments.isEmpty()) {
      return false;
    }
    // Each start is compared only with the previous segment's end. [0,100] then [100,200] passes
    // because 100 is not less than 100, while [0,100] then [50,300] fails. An empty or one-element
    // list always passes.
    long lastEnd = segments.get(0).endTimeMs;
    for (int i = 1; i < segments.size(); i++) {
      if (segments.get(i).startTimeMs < lastEnd) {
        return true;
      }
      lastEnd = segments.get(i).endTimeMs;
    }
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SlowMotionData that = (SlowMotionData) o;
    // List equality, so order matters and elements compare with Segment.equals.
    return segments.equals(that.segments);
  }

  @Override
  public int hashCode() {
    return segments.hashCode();
  }

  @Override
  public String toString() {
    return "SlowMotion: segments=" + segments;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each Segment is written as a Parcelable, and the creator reads it back using Segment's class
    // loader to find its CREATOR.
    dest.writeList(segments);
  }

  public static final Parcelable.Creator<SlowMotionData> CREATOR =
      new Parcelable.Creator<SlowMotionData>() {
        @Override
        public SlowMotionData createFromParcel(Parcel in) {
          ArrayList<Segment> segments = new ArrayList<>();
          in.readList(segments, Segment.class.getClassLoader());
          // The list is rebuilt through the public constructor, so the order check runs again on
          // data read from a parcel.
          return new SlowMotionData(segments);
        }

        @Override
        public SlowMotionData[] newArray(int size) {
          return new SlowMotionData[size];
        }
      };

  @Override
  public SignalInfo toMetadata() {
    return MetadataConverter.toMetadata(this);
  }

  @Override
  public void populateMetadata(MediaDetails.MetadataBuilder metadataBuilder) {
    MetadataConverter.populateMetadata(this, metadataBuilder);
  }

  @Override
  public byte[] getMetadataBytes() {
    return MetadataConverter.getMetadataBytes(this);
  }
}
