/*
 * Holds DRM initialization data as SchemeData entries sorted by uuid and rejects two entries that
 * share a uuid. The class is its own Comparator, which the constructor hands to Arrays.sort.
 * Equality and hashing use the sorted array, and instances pass through Parcels as a typed array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/** Initialization data for one or more DRM schemes. */
public final class DrmInitData implements Comparator<SchemeData>, Parcelable {
  public static final Parcelable.Creator<DrmInitData> CREATOR = new DrmInitDataCreator();

  /** The number of {@link SchemeData}s. */
  public final int size;
  private final SchemeData[] schemeData;
  private int cachedHashCode;

  /**
   * Takes the array in the order writeToParcel wrote it, with no sort or duplicate check here.
   */
  DrmInitData(Parcel in) {
    this.schemeData = in.createTypedArray(SchemeData.CREATOR);
    size = schemeData.length;
  }

  public DrmInitData(List<SchemeData> schemeData) {
    // toArray already yields a new array, so no clone is needed before it is sorted in place.
    this(false, schemeData.toArray(new SchemeData[0]));
  }

  public DrmInitData(SchemeData... schemeData) {
    // The caller's varargs array is cloned so that the in-place sort does not reorder it.
    this(true, schemeData);
  }

  private DrmInitData(boolean cloneSchemeDatas, SchemeData... schemeData) {
    if (cloneSchemeDatas) {
      schemeData = schemeData.clone();
    }
    Arrays.sort(schemeData, this);
    // Only neighbouring entries are compared, relying on the sort to place equal uuids side by
    // side.
    for (int i = 1; i < schemeData.length; i++) {
      if (schemeData[i - 1].uuid.equals(schemeData[i].uuid)) {
        throw new IllegalArgumentException(
            "Duplicate data for uuid: " + schemeData[i].uuid);
      }
    }
    this.schemeData = schemeData;
    size = schemeData.length;
  }

  /** Returns the {@link SchemeData} at the given index. */
  public SchemeData get(int index) {
    return schemeData[index];
  }

  @Override
  public int compare(SchemeData first, SchemeData second) {
    // A nil-uuid first argument ranks after any non-nil second argument, and two nil uuids rank
    // equal; otherwise UUID.compareTo decides.
    return MediaConstants.NIL_UUID.equals(first.uuid)
        ? (MediaConstants.NIL_UUID.equals(second.uuid) ? 0 : 1)
        : first.uuid.compareTo(second.uuid);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    DrmInitData other = (DrmInitData) obj;
    return Arrays.equals(schemeData, other.schemeData);
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed, so an array whose hash really is zero is rehashed on every
    // call.
    if (cachedHashCode == 0) {
      cachedHashCode = Arrays.hashCode(schemeData);
    }
    return cachedHashCode;
  }

  // Parcelable implementation.

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedArray(schemeData, 0);
  }
}
