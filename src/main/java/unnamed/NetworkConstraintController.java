/*
 * Network constraint built on the tracker from the shared Trackers instance. A state meets the
 * criteria when it is disconnected or validated. A snapshot counts as unmetered when its type is
 * UNMETERED, or TEMPORARILY_UNMETERED on Android R and later.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class NetworkConstraintController extends ConstraintController<NetworkState> {
  public NetworkConstraintController(Context context, TaskExecutor taskExecutor) {
    super(Trackers.getInstance(context, taskExecutor).getTracker());
  }

  @Override
  boolean meetsStateCriteria(NetworkState networkState) {
    // Example: connected but not validated fails; disconnected always passes.
    return !networkState.isConnected() || networkState.isValidated();
  }

  @Override
  boolean hasUnmeteredNetwork(NetworkSnapshot networkSnapshot) {
    return (networkSnapshot.capabilities.getNetworkType() == NetworkType.UNMETERED
        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            && networkSnapshot.capabilities.getNetworkType()
                == NetworkType.TEMPORARILY_UNMETERED));
  }
}
