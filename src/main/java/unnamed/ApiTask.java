/*
 * Base for an API operation tagged with a feature id. Subclasses run it against a client, report
 * failure either as a Status or as an exception, and notify a result tracker.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiTask {
    public final int featureId;

    public ApiTask(int featureId) {
        this.featureId = featureId;
    }

    /**
     * Builds the message from the exception's simple class name and localized message, so a
     * message-less DeadObjectException gives "DeadObjectException: null" with status code 19.
     */
    static Status statusFromRemoteException(RemoteException e) {
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        return new Status(19, simpleName + ": " + localizedMessage);
    }

    public abstract void setFailure(Status status);

    public abstract void fail(Exception exception);

    public abstract void notifyListener(PendingResultTracker tracker, boolean finished);

    public abstract void execute(ApiClient2<?> client) throws DeadObjectException;
}
