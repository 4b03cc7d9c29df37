/*
 * Marker interface: a Parcelable type that adds no members.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {
}
