/*
 * Applies a consent setting carried by a ResultPacket to one package on the container's scheduler
 * thread. run() reaches the container through the owning EventProcessor and parses the serialized
 * consent. It then stores the consent and calls applyConsentChange only when the new value differs
 * from the one stored before.
 */
package com.google.android.gms.measurement.internal;

import unnamed.ConsentSettings;
import unnamed.Preconditions2;

final class ConsentRunnable implements Runnable {
    final EventProcessor owner;
    final ResultPacket request;

    ConsentRunnable(EventProcessor vKontaktuWorker, ResultPacket resultPacket) {
        this.owner = vKontaktuWorker;
        this.request = resultPacket;
    }

    @Override
    public final void run() {
        EventProcessor.containerOf(this.owner).prepare();
        MeasurementContainer container = EventProcessor.containerOf(this.owner);
        ResultPacket resultPacket = this.request;
        // These checks run before any consent is read or written, so the work happens on the
        // scheduler thread and only once the container is initialized.
        container.getScheduler().checkOnThread();
        container.checkInitialized();
        Preconditions2.checkNotEmpty(resultPacket.packageName);
        ConsentSettings consent = ConsentSettings.fromSerialized(resultPacket.consentSetting);
        // The old value is read before setConsent overwrites it, so the comparison below sees the
        // prior consent.
        ConsentSettings previousConsent = container.getConsent(resultPacket.packageName);
        container.getLogger().getChannel().logWithArgs("Setting consent, package, consent", resultPacket.packageName, consent);
        container.setConsent(resultPacket.packageName, consent);
        if (consent.differsFrom(previousConsent)) {
            container.applyConsentChange(resultPacket);
        }
    }
}
