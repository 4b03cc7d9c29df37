/*
 * Models an SCTE-35 splice_schedule command as an immutable list of scheduled events. parse reads
 * the command from section bytes: an event count, then each event, with optional fields that
 * depend on flag bits. Events and their component splices can also be written to an Android Parcel
 * and rebuilt from one, with each class's write and read methods using one matching field order.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents a splice_schedule command.
 */
public final class SpliceScheduleCommand extends SpliceCommand {

  /**
   * Rebuilds commands through the private Parcel constructor, which reads the layout writeToParcel
   * writes.
   */
  public static final Parcelable.Creator<SpliceScheduleCommand> CREATOR =
      new Parcelable.Creator<SpliceScheduleCommand>() {

        @Override
        public SpliceScheduleCommand createFromParcel(Parcel in) {
          return new SpliceScheduleCommand(in);
        }

        @Override
        public SpliceScheduleCommand[] newArray(int size) {
          return new SpliceScheduleCommand[size];
        }
      };

  /**
   * Wrapped unmodifiable at construction, so callers cannot change the event list.
   */
  public final List<ScheduledEvent> events;

  private SpliceScheduleCommand(List<ScheduledEvent> events) {
    this.events = Collections.unmodifiableList(events);
  }

  private SpliceScheduleCommand(Parcel in) {
    // The Parcel layout is an event count followed by that many events, as writeToParcel writes
    // them.
    int eventsSize = in.readInt();
    List<ScheduledEvent> events = new ArrayList<>(eventsSize);
    for (int i = 0; i < eventsSize; i++) {
      events.add(ScheduledEvent.fromParcel(in));
    }
    this.events = Collections.unmodifiableList(events);
  }

  /* package */ static SpliceScheduleCommand parse(DataBuffer sectionData) {
    // The count is one unsigned byte, so a command holds 0 to 255 events.
    int eventCount = sectionData.readUnsignedByte();
    List<ScheduledEvent> events = new ArrayList<>(eventCount);
    for (int i = 0; i < eventCount; i++) {
      events.add(ScheduledEvent.parse(sectionData));
    }
    return new SpliceScheduleCommand(events);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The count is written before the events so the Parcel constructor knows how many to read
    // back.
    int eventsSize = events.size();
    dest.writeInt(eventsSize);
    for (int i = 0; i < eventsSize; i++) {
      events.get(i).writeToParcel(dest);
    }
  }

  /**
   * Represents a scheduled event.
   */
  public static final class ScheduledEvent {

    public final long spliceEventId;
    public final boolean spliceEventCancelled;
    public final boolean outOfNetwork;
    public final boolean programSplice;
    public final boolean autoReturn;
    public final List<ComponentSplice> components;
    public final long utcSpliceTime;
    public final long breakDuration;
    public final int uniqueProgramId;
    public final int availNum;
    public final int availsExpected;

    private ScheduledEvent(long spliceEventId, boolean spliceEventCancelled, boolean outOfNetwork,
        boolean programSplice, List<ComponentSplice> components, long utcSpliceTime,
        boolean autoReturn, long breakDuration, int uniqueProgramId, int availNum,
        int availsExpected) {
      this.spliceEventId = spliceEventId;
      this.spliceEventCancelled = spliceEventCancelled;
      this.outOfNetwork = outOfNetwork;
      this.programSplice = programSplice;
      this.components = Collections.unmodifiableList(components);
      this.utcSpliceTime = utcSpliceTime;
      this.autoReturn = autoReturn;
      this.breakDuration = breakDuration;
      this.uniqueProgramId = uniqueProgramId;
      this.availNum = availNum;
      this.availsExpected = availsExpected;
    }

    private static ScheduledEvent fromParcel(Parcel in) {
      return new ScheduledEvent(in);
    }

    /**
     * Flags are written as one byte each, 1 or 0, and the Parcel constructor treats only 1 as
     * true. The field order here must match that constructor.
     */
    private void writeToParcel(Parcel dest) {
      dest.writeLong(spliceEventId);
      dest.writeByte((byte) (spliceEventCancelled ? 1 : 0));
      dest.writeByte((byte) (outOfNetwork ? 1 : 0));
      dest.writeByte((byte) (programSplice ? 1 : 0));
      int componentsSize = components.size();
      dest.writeInt(componentsSize);
      for (int i = 0; i < componentsSize; i++) {
        components.get(i).writeToParcel(dest);
      }
      dest.writeLong(utcSpliceTime);
      dest.writeByte((byte) (autoReturn ? 1 : 0));
      dest.writeLong(breakDuration);
      dest.writeInt(uniqueProgramId);
      dest.writeInt(availNum);
      dest.writeInt(availsExpected);
    }

    private static ScheduledEvent parse(DataBuffer sectionData) {
      long spliceEventId = sectionData.readUnsignedInt();
      // Only the top bit of this byte holds the cancel flag; the other bits are ignored.
      boolean spliceEventCancelled = (sectionData.readUnsignedByte() & 0x80) != 0;
      int uniqueProgramId = 0;
      int availNum = 0;
      int availsExpected = 0;
      boolean outOfNetwork = false;
      boolean programSplice = false;
      boolean durationFlag = false;
      boolean autoReturn = false;
      List<ComponentSplice> components = new ArrayList<>();
      // utcSpliceTime and breakDuration keep this initial value when their fields are absent from
      // the section.
      long utcSpliceTime = -9223372036854775807L;
      long breakDuration = -9223372036854775807L;
      // A cancelled event has no more bytes after the flag byte, so every optional field keeps its
      // default value.
      if (!spliceEventCancelled) {
        int headerByte = sectionData.readUnsignedByte();
        outOfNetwork = (headerByte & 0x80) != 0;
        programSplice = (headerByte & 0x40) != 0;
        durationFlag = (headerByte & 0x20) != 0;
        // A program splice carries one time for the whole program; otherwise each component
        // carries its own tag and time. So exactly one of utcSpliceTime and components is filled.
        if (programSplice) {
          utcSpliceTime = sectionData.readUnsignedInt();
        }
        if (!programSplice) {
          int componentCount = sectionData.readUnsignedByte();
          components = new ArrayList<>(componentCount);
          for (int i = 0; i < componentCount; i++) {
            int componentTag = sectionData.readUnsignedByte();
            long componentSpliceTime = sectionData.readUnsignedInt();
            components.add(new ComponentSplice(componentTag, componentSpliceTime));
          }
        }
        if (durationFlag) {
          // The low bit of this byte is bit 32 of a 33-bit tick count, and the top bit is the
          // auto-return flag.
          long duration = sectionData.readUnsignedByte();
          autoReturn = (duration & 0x80) != 0;
          // The break duration is in 90 kHz ticks; we convert to microseconds.
          breakDuration = ((((duration & 0x01) << 32) | sectionData.readUnsignedInt()) * 1000) / 90;
        }
        // These three fields are read whether or not a duration was present.
        uniqueProgramId = sectionData.readUnsignedShort();
        availNum = sectionData.readUnsignedByte();
        availsExpected = sectionData.readUnsignedByte();
      }
      return new ScheduledEvent(spliceEventId, spliceEventCancelled, outOfNetwork, programSplice,
          components, utcSpliceTime, autoReturn, breakDuration, uniqueProgramId, availNum,
          availsExpected);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them, with the component count before
     * the components.
     */
    private ScheduledEvent(Parcel in) {
      spliceEventId = in.readLong();
      spliceEventCancelled = in.readByte() == 1;
      outOfNetwork = in.readByte() == 1;
      programSplice = in.readByte() == 1;
      int componentsSize = in.readInt();
      List<ComponentSplice> components = new ArrayList<>(componentsSize);
      for (int i = 0; i < componentsSize; i++) {
        components.add(ComponentSplice.fromParcel(in));
      }
      this.components = Collections.unmodifiableList(components);
      utcSpliceTime = in.readLong();
      autoReturn = in.readByte() == 1;
      breakDuration = in.readLong();
      uniqueProgramId = in.readInt();
      availNum = in.readInt();
      availsExpected = in.readInt();
    }

  }

  /**
   * Holds data associated to a component splice.
   */
  public static final class ComponentSplice {

    public final int componentTag;
    public final long utcSpliceTime;

    private ComponentSplice(int componentTag, long utcSpliceTime) {
      this.componentTag = componentTag;
      this.utcSpliceTime = utcSpliceTime;
    }

    private static ComponentSplice fromParcel(Parcel in) {
      return new ComponentSplice(in.readInt(), in.readLong());
    }

    /**
     * Writes the tag as an int and the time as a long, the order fromParcel reads them back.
     */
    private void writeToParcel(Parcel dest) {
      dest.writeInt(componentTag);
      dest.writeLong(utcSpliceTime);
    }

  }

}
