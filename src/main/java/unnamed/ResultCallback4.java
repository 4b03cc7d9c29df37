/*
 * Declares a single callback that receives one result value of type O.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface ResultCallback4<O> {
    void onResult(@SuppressLint("UnknownNullness") O o);
}
