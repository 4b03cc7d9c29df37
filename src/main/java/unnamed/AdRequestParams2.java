/*
 * Extends the base ad request parameters with one extra AdSize2 value, kept in options. All other
 * arguments go unchanged to the superclass in the same order.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class AdRequestParams2 extends AdRequestParams {
    private final AdSize2 options;

    public AdRequestParams2(@RecentlyNonNull Context context, @RecentlyNonNull String str, @RecentlyNonNull Bundle bundle, @RecentlyNonNull Bundle bundle2, boolean z, Location location, int i, int i2, @RecentlyNonNull String str2, AdSize2 adSize2, @RecentlyNonNull String str3) {
        super(context, str, bundle, bundle2, z, location, i, i2, str2, str3);
        this.options = adSize2;
    }
}
