/*
 * Binder interface with one method that hands over a BundleResult together with a
 * ResultCallbackBase.
 */
package unnamed;

import android.os.IInterface;

public interface BundleResultCallback extends IInterface {
    void deliverResult(BundleResult result, ResultCallbackBase callback);
}
