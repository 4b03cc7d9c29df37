/*
 * Holds a list of TrackGroupEntry values with a lazily cached hash and converts to and from a
 * Bundle. The constructor wraps the entries with q50.OooOo0o and logs, without throwing, when two
 * entries are equal. toBundle and fromBundle use the same key, so a bundle written by one is read
 * by the other.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class TrackGroupArray3 implements BundleConvertible {

  /**
   * Built from no entries, so its length is 0.
   */
  public static final TrackGroupArray3 EMPTY = new TrackGroupArray3();
  public static final Creator<TrackGroupArray3> CREATOR = TrackGroupArray3::fromBundle;

  public final int length;
  private final q50<TrackGroupEntry> trackGroups;

 
  private int cachedHashCode;

  public TrackGroupArray3(TrackGroupEntry... trackGroups) {
    this.trackGroups = q50.OooOo0o(trackGroups);
    // The length is the varargs count, which is the number of entries passed in.
    this.length = trackGroups.length;
    checkDuplicates();
  }

  /** Restores a {@code TrackGroupArray} from a {@link Bundle}. */
  private static TrackGroupArray3 fromBundle(Bundle bundle) {
    // The key is keyForIndex(0), which is "0"; a missing list yields an empty array rather than an
    // error.
    ArrayList<Bundle> trackGroupBundles = bundle.getParcelableArrayList(keyForIndex(0));
    if (trackGroupBundles == null) {
      return new TrackGroupArray3();
    }
    return new TrackGroupArray3((TrackGroupEntry[])
        BundleCollections.fromBundleList(TrackGroupEntry.CREATOR, trackGroupBundles)
            .toArray(new TrackGroupEntry[0]));
  }

  private static String keyForIndex(int index) {
    // Gives the index in base 36, e.g. 10 becomes "a" and 35 becomes "z".
    return Integer.toString(index, Character.MAX_RADIX);
  }

  private void checkDuplicates() {
    // Compares each pair once, so n entries cost n*(n-1)/2 equals calls; duplicates are logged and
    // construction still completes.
    for (int i = 0; i < trackGroups.size(); i++) {
      for (int j = i + 1; j < trackGroups.size(); j++) {
        if (trackGroups.get(i).equals(trackGroups.get(j))) {
          Logger2.log(
              "TrackGroupArray",
              "",
              new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
        }
      }
    }
  }

  /** Returns a {@link Bundle} representing the information stored in this object. */
  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(keyForIndex(0), BundleCollections.toBundleList(trackGroups));
    return bundle;
  }

  /** Returns the {@link TrackGroupEntry} at a given index. */
  public TrackGroupEntry get(int index) {
    return trackGroups.get(index);
  }

  /** Returns the index of a {@link TrackGroupEntry} in the array. */
  public int indexOf(TrackGroupEntry group) {
    int index = trackGroups.indexOf(group);
    // Any negative result from the list is normalized to -1.
    return index < 0 ? -1 : index;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    TrackGroupArray3 other = (TrackGroupArray3) obj;
    // The length is compared first as a cheap check before the element-wise list comparison.
    return this.length == other.length && trackGroups.equals(other.trackGroups);
  }

  @Override
  public int hashCode() {
    // Zero marks an uncomputed hash, so a list whose hash is 0 is rehashed on each call.
    if (cachedHashCode == 0) {
      cachedHashCode = trackGroups.hashCode();
    }
    return cachedHashCode;
  }
}
