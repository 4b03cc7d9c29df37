/*
 * Runs as a timed task that hands the stored consent Bundle and the task's start time to the
 * holder's service, which must be non-null when doWork runs.
 */
package unnamed;

import android.os.Bundle;

final class ConsentUpdateTask extends TimedTask {
    final Bundle consentBundle;
    final ClientHolder owner4;

    @Override
    final void doWork() {
        Preconditions2.checkNotNull(ClientHolder.getService(owner4)).setConsent(consentBundle, startMillis);
    }

    ConsentUpdateTask(final ClientHolder owner4, final Bundle consentBundle) {
        super(owner4, true);
        this.owner4 = owner4;
        this.consentBundle = consentBundle;
    }
}
