/*
 * Lists the three gender values: unknown, male and female.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public enum Gender {
    @RecentlyNonNull
    UNKNOWN,
    @RecentlyNonNull
    MALE,
    @RecentlyNonNull
    FEMALE
}
