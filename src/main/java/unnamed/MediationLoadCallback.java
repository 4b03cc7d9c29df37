package unnamed;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Every parameter is non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
public interface MediationLoadCallback<MediationAdT, MediationAdCallbackT> {

    void onFailure(@RecentlyNonNull AdError error);
}
