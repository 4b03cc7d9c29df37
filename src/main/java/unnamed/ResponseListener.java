/*
 * Binder interface that receives a response delivered as a parcelable wrapper.
 */
package unnamed;

import android.os.IInterface;

public interface ResponseListener extends IInterface {
  void onResponse(ParcelableWrapper wrapper);
}
