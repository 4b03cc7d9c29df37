/*
 * Serializes cues to bytes by converting each cue to a Bundle, storing the list under key "c",
 * writing that Bundle to a Parcel and marshalling it.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableListSerializer {
  public byte[] serialize(List<Cue> cues) {
    ArrayList<Bundle> bundlableCues = BundleCollections.toBundleList(cues);
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("c", bundlableCues);
    Parcel parcel = Parcel.obtain();
    parcel.writeBundle(bundle);
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    return bytes;
  }
}
