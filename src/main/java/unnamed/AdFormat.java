/*
 * Each ad format constant carries the androidx non-null marker, so null-aware callers such as
 * Kotlin treat it as non-null.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

/**
 * Ad formats, plus UNKNOWN for anything not listed.
 */
public enum AdFormat {
    @RecentlyNonNull
    BANNER,
    @RecentlyNonNull
    INTERSTITIAL,
    @RecentlyNonNull
    REWARDED,
    @RecentlyNonNull
    REWARDED_INTERSTITIAL,
    @RecentlyNonNull
    NATIVE,
    @RecentlyNonNull
    UNKNOWN
}
