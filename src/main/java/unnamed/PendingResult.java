package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

/**
 * @param <R> the result type for this pending result
 */
public abstract class PendingResult<R extends StatusResult> {
    /**
     * Receives a {@link Status}.
     */
    public interface StatusCallback {
        /**
         * Receives the result's status, which is annotated non-null.
         */
        void onResult(@RecentlyNonNull Status result);
    }
}
