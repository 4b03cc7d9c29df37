/*
 * Task that logs an event with origin, name, parameters and two flags through the owner's client.
 */
package unnamed;

import android.os.Bundle;

final class LogEventTask extends AbstractTask {
    final AppOwner owner;
    final Long timestamp;
    final String origin;
    final String name;
    final Bundle params;
    final boolean enabled;
    final boolean foreground;

    LogEventTask(AppOwner owner, Long timestamp, String origin, String name, Bundle params,
            boolean enabled, boolean foreground) {
        super(owner, true);
        this.owner = owner;
        this.timestamp = timestamp;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.enabled = enabled;
        this.foreground = foreground;
    }

    @Override
    final void doWork() {
        // A null timestamp falls back to startMillis inherited from AbstractTask, so the event
        // time is never null.
        long eventTime = timestamp == null ? startMillis : timestamp;
        // The client from the owner goes through the precondition check before logEvent is called.
        Preconditions2.checkNotNull(AppOwner.getClient(owner)).logEvent(
            origin, name, params, enabled, foreground, eventTime);
    }
}
