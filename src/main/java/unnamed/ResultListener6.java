/*
 * Callback that receives a non-null ConnectionResult.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import androidx.annotation.RecentlyNonNull;

public interface ResultListener6 {

    void onResult(@RecentlyNonNull ConnectionResult connectionResult);
}
