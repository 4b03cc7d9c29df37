/*
 * Describes a named feature whose version comes from a long or, when that long is -1, from a
 * legacy int. equals, hashCode and toString all use the resolved version from getVersion. Two
 * features with the same name and resolved version are therefore equal however the version was
 * stored.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class Feature extends AbstractSafeParcelable {
  public static final Parcelable.Creator<Feature> CREATOR =
      new FeatureCreator();
  private final String name;
  private final long versionLong;
  @Deprecated
  private final int legacyVersion;

  public Feature(String name, int version, long versionLong) {
    this.name = name;
    legacyVersion = version;
    this.versionLong = versionLong;
  }

  /**
   * legacyVersion is set to -1, so a versionLong of -1 passed here makes getVersion return -1.
   */
  public Feature(String name, long versionLong) {
    this.name = name;
    this.versionLong = versionLong;
    legacyVersion = -1;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof Feature) {
      Feature other2 = (Feature) other;
      if ((getName() != null && getName().equals(other2.getName())
              || getName() == null && other2.getName() == null)
          && getVersion() == other2.getVersion()) {
        return true;
      }
    }
    return false;
  }

  public long getVersion() {
    long versionLong = this.versionLong;
    // Example: Feature("a", 5, -1L) reports version 5, while Feature("a", 7L) reports 7.
    return versionLong == -1 ? legacyVersion : versionLong;
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(getName(), getVersion());
  }

  public String getName() {
    return name;
  }

  @Override
  public final String toString() {
    Objects.ToStringHelper toStringHelper =
        Objects.toStringHelper(this);
    toStringHelper.add("name", getName());
    toStringHelper.add("version", getVersion());
    return toStringHelper.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Parcel out = parcel;
    int inc = 0 + 1;

    // Field 1 is the name, field 2 the raw legacy int, and field 3 the resolved version rather
    // than the raw versionLong.
    int objectHeader = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeString(out, inc,
        getName(), false);
    SafeParcelWriter.writeInt(out, inc + 1,
        legacyVersion);
    SafeParcelWriter.writeLong(out, inc + 1 + 1,
        getVersion());
    SafeParcelWriter.finishObjectHeader(out, objectHeader);
  }
}
