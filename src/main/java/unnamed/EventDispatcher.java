/*
 * Fans ad lifecycle and event callbacks out to up to seven registered listeners, each stored in
 * its own AtomicReference slot. Setters swap a slot's listener and can be called from any thread.
 * Each callback passes the current slot content plus a method reference or event object to
 * ListenerUtil.notifyListener. One incoming callback can reach several slots, in the fixed order
 * written in its method.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class EventDispatcher extends AdDelegate implements AdEventListener2, AdLoadFailureListener,
        LifecycleListener4, Compat, ResultCallback5, AdRequest, Reporter {

    /**
     * Every listener lives in an AtomicReference, so a swap is atomic with respect to dispatch,
     * but a dispatch can still reach the listener that was just replaced.
     */
    private final AtomicReference<AdDelegate> delegate = new AtomicReference<>();
    private final AtomicReference<StartListener> startListener = new AtomicReference<>();
    private final AtomicReference<ConnectionListener> connectionListener = new AtomicReference<>();
    private final AtomicReference<ContentListener> contentListener = new AtomicReference<>();
    private final AtomicReference<RewardedSkuListenerProxy> reportListener = new AtomicReference<>();
    private final AtomicReference<PurchaseListener2> purchaseListener = new AtomicReference<>();
    private final AtomicReference<AdEventListener3> appEventListener = new AtomicReference<>();

    /**
     * Only onPause uses this holder.
     */
    private final CallbackHolder callbackHolder;

    public EventDispatcher(CallbackHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void onStart() {
        ListenerUtil.notifyListener(contentListener, ContentListener::onStart);
    }

    @Override
    public final void notifyLoaded() {
        ListenerUtil.notifyListener(connectionListener, ConnectionListener::onLoaded);
    }

    @Override
    public final void notifyRefreshed() {
        // The start listener is notified before the content listener.
        ListenerUtil.notifyListener(startListener, StartListener::onRefreshed);
        ListenerUtil.notifyListener(contentListener, ContentListener::onRefreshed);
    }

    @Override
    public final void onStop() {
        // The connection listener gets two calls, onStop first and onDisconnect last, with the
        // content listener's onStop in between.
        ListenerUtil.notifyListener(connectionListener, ConnectionListener::onStop);
        ListenerUtil.notifyListener(contentListener, ContentListener::onStop);
        ListenerUtil.notifyListener(connectionListener, ConnectionListener::onDisconnect);
    }

    @Override
    public final void forwardRequest(AdRequest awRequest) {
        throw null;
    }

    @Override
    public final void onPause() {
        // The callback holder is told before any listener slot is notified.
        callbackHolder.notifyListener();
        ListenerUtil.notifyListener(connectionListener, ConnectionListener::onPause);
        ListenerUtil.notifyListener(contentListener, ContentListener::onPause);
    }

    @Override
    public final void onResume() {
        ListenerUtil.notifyListener(contentListener, ContentListener::onResume);
    }

    @Override
    public final void onDestroy() {
        ListenerUtil.notifyListener(contentListener, ContentListener::onDestroy);
    }

    @Override
    public final void onResult(AppEvent appEvent) {
        ListenerUtil.notifyListener(appEventListener, new AppEventForwarder(appEvent));
    }

    @Override
    public final void notifyRewarded(AdError3 rewardItem) {
        // The same reward item is delivered twice to the connection listener, first as a reward
        // event and then as a metadata event.
        ListenerUtil.notifyListener(connectionListener, new RewardEvent(rewardItem));
        ListenerUtil.notifyListener(connectionListener, new MetadataEvent(rewardItem));
    }

    @Override
    public final void dispatchDelegate() {
        ListenerUtil.notifyListener(delegate, AdDelegate::dispatchDelegate);
    }

    public final void setStartListener(StartListener startListener) {
        this.startListener.set(startListener);
    }

    @Override
    public final void notifyVideoEvent(AdError3 rewardItem) {
        // The error code is read once and shared by the error and close events. A null item would
        // throw here, before any listener is notified.
        int errorCode = rewardItem.errorCode;
        ListenerUtil.notifyListener(startListener,  new LoadEvent(rewardItem));
        ListenerUtil.notifyListener(startListener,  new ErrorEvent(errorCode));
        ListenerUtil.notifyListener(contentListener,  new CloseEvent(errorCode));
    }

    public final void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener.set(connectionListener);
    }

    @Override
    public final void onEvent(PurchaseInfo purchaseInfo, String str, String str2) {
        // One purchase event reaches four different slots. Only the report and purchase listeners
        // receive the two extra strings.
        ListenerUtil.notifyListener(connectionListener, new ClickEvent(purchaseInfo));
        ListenerUtil.notifyListener(reportListener, new ReportEvent(purchaseInfo, str, str2));
        ListenerUtil.notifyListener(contentListener, new ImpressionEvent(purchaseInfo));
        ListenerUtil.notifyListener(purchaseListener, new PurchaseEvent(purchaseInfo, str, str2));
    }

    @Deprecated
    public final void setContentListener(ContentListener contentListener) {
        this.contentListener.set(contentListener);
    }

    public final void setAppEventListener(AdEventListener3 adEventListener) {
        appEventListener.set(adEventListener);
    }

    public final void setDelegate(AdDelegate adDelegate) {
        delegate.set(adDelegate);
    }

    @Deprecated
    public final void setPurchaseListener(PurchaseListener2 purchaseListener) {
        this.purchaseListener.set(purchaseListener);
    }

    public final void setReportListener(RewardedSkuListenerProxy reportListener) {
        this.reportListener.set(reportListener);
    }
}
