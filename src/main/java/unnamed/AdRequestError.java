/*
 * Enumerates four ad request failure kinds, each carrying a fixed human-readable description.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public enum AdRequestError {
    @RecentlyNonNull
    INVALID_REQUEST("Invalid Ad request."),
    @RecentlyNonNull
    NO_FILL("Ad request successful, but no ad returned due to lack of ad inventory."),
    @RecentlyNonNull
    NETWORK_ERROR("A network error occurred."),
    @RecentlyNonNull
    INTERNAL_ERROR("There was an internal error.");

    private final String description;

    AdRequestError(String description) {
        this.description = description;
    }

    /**
     * Returns the description instead of the constant name, so callers that need the identifier
     * should use name().
     */
    @Override
    @RecentlyNonNull
    public String toString() {
        return this.description;
    }
}
