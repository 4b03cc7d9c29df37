/*
 * Turns the outcome of a signal request into a built signal that is submitted to the owner's
 * signalSink. On success the raw result is cast to String, while on failure null is passed and the
 * throwable is dropped. Both paths pass the request id, the extra params and false.
 */
package unnamed;

final class SignalSuccessCallback implements SignalCallback {
    final AdSignalTask owner;
    final String requestId;

    public final void onFailure(Throwable throwable) {
        owner.signalSink.submit(this.owner.signalBuilder.buildSignal(this.owner.adRequest, this.owner.signalParams, false, this.requestId, (String) null, this.owner.signalParams.extraParams));
    }

    public final void onSuccess(Object rawSignals) {
        String rawSignalsString = (String) rawSignals;
        this.owner.signalSink.submit(this.owner.signalBuilder.buildSignal(this.owner.adRequest, this.owner.signalParams, false, this.requestId, rawSignalsString, this.owner.signalParams.extraParams));
    }

    SignalSuccessCallback(AdSignalTask owner, String requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }
}
