/*
 * Implements every BaseCallbacks event method as an empty body, so all events are dropped, while
 * keeping the last AdSettings given to setCallback.
 */
package unnamed;

public final class NoOpListener2 extends BaseCallbacks {
    AdSettings callback;

    @Override
    public final void onClose(CloseInfo session) {}

    @Override
    public final void onError(CorrelationIdProxy error) {}

    @Override
    public final void onEvent(ParcelableBinderHolder event) {}

    @Override
    public final void onFrame(FrameData frameData) {}

    @Override
    public final void onState(StateInfo position) {}

    @Override
    public final void onData(DataPacket data) {}

    @Override
    public final void onMessage(MessageParams message, AdSizeInfo connection) {}

    @Override
    public final void onResult(EventCallback3 result) {}

    @Override
    public final void onStatus(StatusInfo status) {}

    @Override
    public final void onStart(BinderParcel start) {}

    @Override
    public final void onRequest(String method, RequestInfo request, RequestOptions options) {}

    /**
     * newSession and createSession behave alike: each call returns a new OutdatedServicesCallback
     * bound to this listener, so sessions are never reused.
     */
    @Override
    public final SessionHandle newSession() {
        return new OutdatedServicesCallback(this, null);
    }

    public final SessionHandle createSession() {
        return new OutdatedServicesCallback(this, null);
    }

    @Override
    public final void setCallback(AdSettings callback) {
        // The value is only stored here, and each new call replaces the previous one.
        this.callback = callback;
    }
}
