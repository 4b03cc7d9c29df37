/*
 * Deprecated holder that keeps a date, gender, keyword set, family flag and location as given.
 */
package unnamed;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import java.util.Date;
import java.util.Set;

@Deprecated
public class TargetingInfo {
    private final Date date;
    private final Gender requestOptions;
    private final Set<String> keywords;
    private final boolean designedForFamilies;
    private final Location location;

    /**
     * The arguments are annotated non-null but not checked here, and the keyword set is kept by
     * reference, so later changes by the caller show through.
     */
    public TargetingInfo(@RecentlyNonNull Date date, @RecentlyNonNull Gender requestOptions, @RecentlyNonNull Set<String> keywords, boolean designedForFamilies, @RecentlyNonNull Location location) {
        this.date = date;
        this.requestOptions = requestOptions;
        this.keywords = keywords;
        this.designedForFamilies = designedForFamilies;
        this.location = location;
    }
}
