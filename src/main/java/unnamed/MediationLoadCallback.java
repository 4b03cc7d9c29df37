/*
 * Callback that reports a failed mediated ad load through a non-null AdError.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdError;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationLoadCallback<MediationAdT, MediationAdCallbackT> {

    void onFailure(@RecentlyNonNull AdError error);
}
