/*
 * Relays events to the analytics callback: names absent from the analytics listeners are dropped,
 * and the rest go out sanitized under the "events" key with code 2.
 */
package unnamed;

import android.os.Bundle;

final class AnalyticsEventListener2 implements RegistrationHost.Listener
{
	final ty4 analytics;

	@Override
	public final void onEvent(final String event, final String name, final Bundle bundle, final long callerUid)
	{
		if (!this.analytics.listeners.contains(name))
			return;
		final Bundle analyticsEventBundle;
		(analyticsEventBundle = new Bundle()).putString("events", EventNameValidator.sanitize(name));
		ty4.getCallback(this.analytics).send(2, analyticsEventBundle);
	}

	public AnalyticsEventListener2(final ty4 analytics)
	{
		this.analytics = analytics;
	}
}
