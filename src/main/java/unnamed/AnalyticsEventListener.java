/*
 * Turns raw analytics events into bundles and passes them to the host's listener with kind 3.
 * Events with no app id or an invalid name are dropped.
 */
package unnamed;

import android.os.Bundle;

final class AnalyticsEventListener implements AnalyticsEvents.Listener {
	final AnalyticsHost owner;

	@Override
	public final void onEvent(String appId, String name, Bundle payload, long systemTime) {
		// Events are only forwarded when the app id is non-null and the name passes
		// EventNameValidator.
		if (appId != null && EventNameValidator.isValidName(name)) {
			Bundle bundle = new Bundle();
			bundle.putString("name", name);
			bundle.putLong("timestampInMillis", systemTime);
			bundle.putBundle("params", payload);
			// The payload bundle is nested under "params" rather than merged into the outer
			// bundle.
			AnalyticsHost.getListener(this.owner).logEvent(3, bundle);
		}
	}

	public AnalyticsEventListener(AnalyticsHost analyticsHost) {
		this.owner = analyticsHost;
	}
}
