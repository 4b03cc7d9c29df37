/*
 * Immutable holder for the inputs of one ad request: a context, a unit id, extra and
 * custom-targeting Bundles, a test flag, a location, two targeting ints, a search query and a
 * content URL. All values are set once in the constructor and never reassigned.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

 /**
  * Marks every parameter in this class as non-null by default, in addition to the explicit
  * RecentlyNonNull annotations.
  */
 @ParametersAreNonnullByDefault
public class AdRequestParams {

  private final String adUnitId;
  private final Bundle extras;
  private final Bundle customTargeting;
  private final Context context;
  private final boolean testMode;
  private final Location location;
  private final int targetingAge;
  private final int targetingYear;
  private final String searchQuery;
  private final String contentUrl;

  public AdRequestParams(@RecentlyNonNull final Context context,
    @RecentlyNonNull final String adUnitId, @RecentlyNonNull final Bundle extras,
    @RecentlyNonNull final Bundle customTargeting, final boolean testMode,
      final Location location, final int targetingAge, final int targetingYear,
      final String searchQuery, @RecentlyNonNull final String contentUrl) {
    super();

    this.adUnitId = adUnitId;
    this.extras = extras;
    this.customTargeting = customTargeting;
    this.context = context;
    this.testMode = testMode;
    this.location = location;
    this.targetingAge = targetingAge;
    this.targetingYear = targetingYear;
    this.searchQuery = searchQuery;
    this.contentUrl = contentUrl;
  }

}
