/*
 * Completes a TaskCompletionSource from a Status. A successful status sets the given result, and
 * any other status fails the task with an ApiException built from that status.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a pending task from a {@link Status}.
 */
public class GmsTaskUtils {

    public static <TResult> void completeTask(@RecentlyNonNull Status status, TResult result,
                                              @RecentlyNonNull TaskCompletionSource<TResult> completeTask) {
        if (status.isSuccess()) {
            completeTask.setResult(result);
        } else {
            completeTask.setException(new ApiException(status));
        }
    }
}
