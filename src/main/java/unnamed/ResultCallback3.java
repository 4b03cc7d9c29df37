/*
 * Binder interface that delivers a Status together with a string-int pair.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface ResultCallback3 extends IInterface {
  void onResult(Status status, StringIntPair pair);
}
