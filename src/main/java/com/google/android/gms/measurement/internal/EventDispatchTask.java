/*
 * Runnable that passes its event and listener through the processor's adjustEvent, then hands the
 * adjusted event and the same listener to handleEvent.
 */
package com.google.android.gms.measurement.internal;

final class EventDispatchTask implements Runnable {
    final EventParcelable config;
    final ResultPacket listener;
    final EventProcessor service;

    EventDispatchTask(EventProcessor service, EventParcelable config, ResultPacket listener) {
        this.service = service;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public final void run() {
        EventParcelable event = this.service.adjustEvent(this.config, this.listener);
        this.service.handleEvent(event, this.listener);
    }
}
