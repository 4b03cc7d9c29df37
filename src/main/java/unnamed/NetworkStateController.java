/*
 * Constraint controller fed by the shared network tracker. It checks work items that require a
 * connected network against the current network status.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class NetworkStateController extends BaseConstraintController<NetworkStatus>
{
    public NetworkStateController(final Context context, final TaskRunner taskRunner) {
        super(StateTrackers.getInstance(context, taskRunner).getNetworkTracker());
    }
    
    @Override
    boolean isConstrained(final NetworkStatus status) {
        // From API 26 on the connection must also be validated
        return Build.VERSION.SDK_INT >= 26 ? (!status.isConnected() || !status.isValidated()) : !status.isConnected();
    }
    
    @Override
    boolean hasConstraint(final WorkItem item) {
        // Only the CONNECTED requirement counts here, so items requiring any other network type
        // return false.
        return item.constraints.getRequiredNetworkType() == NetworkRequirement.CONNECTED;
    }
}
