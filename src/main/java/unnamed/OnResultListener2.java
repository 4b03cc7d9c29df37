/*
 * Callback that receives a non-null Result.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public interface OnResultListener2 {
    void onResult(@RecentlyNonNull Result result);
}
