/*
 * Forwards each ad and video callback from MediationAdListener to one or two of ten collaborators
 * supplied at construction. Clicks go to the click reporter and then the view registry, and
 * impressions go to the impression recorder and then the exporter. All four video playback events
 * go to the drawer, and app events go to the handler. Every failure that is handled goes through
 * onAdFailedWithError, which wraps the error and hands it to the inbox. Seven callbacks have empty
 * bodies, so those events stop here.
 */
package unnamed;

/**
 * Routes ad events to the corresponding handler classes.
 */
public class AdEventListener4 extends MediationAdListener {
    private final ClickReporter clickReporter;
    private final AdViewRegistry adViewRegistry;
    private final ImpressionRecorder impressionRecorder;
    private final Menu3 menu;
    private final History history;
    private final Handler2 handler;
    private final Metrics metrics;
    private final Drawer drawer;
    private final Exporter exporter;
    private final Inbox inbox;



    /**
     * Stores all ten references without checks. A null collaborator only fails, with a
     * NullPointerException, when an event that uses it arrives.
     */
    public AdEventListener4(
            ClickReporter clickReporter,
            AdViewRegistry adViewRegistry,
            ImpressionRecorder impressionRecorder,
            Menu3 menu,
            History history,
            Handler2 handler,
            Metrics metrics,
            Drawer drawer,
            Exporter exporter,
            Inbox inbox) {
        this.clickReporter = clickReporter;
        this.adViewRegistry = adViewRegistry;
        this.impressionRecorder = impressionRecorder;
        this.menu = menu;
        this.history = history;
        this.handler = handler;
        this.metrics = metrics;
        this.drawer = drawer;
        this.exporter = exporter;
        this.inbox = inbox;

    }

    @Override
    public final void onAdLoaded() {
        history.onLoaded();
    }

    @Override
    public final void onAdClicked() {
        // The click is reported before the view registry is notified, so the registry sees the
        // click after it has been counted.
        clickReporter.reportClick();
        adViewRegistry.notifyClicked();
    }

    @Override
    public final void onAdClosed() {
        metrics.onClosed(4);
    }

    @Override
    public final void onAdLeftApplication() {
        menu.onLeftApplication();
    }

    @Override
    public final void onAdOpened() {
        metrics.onOpened();
        exporter.onOpened();
    }

    @Override
    public void onAdImpression() {
        impressionRecorder.recordImpression();
        exporter.onImpression();
    }

    @Override
    public final void onVideoEnd() {
        drawer.onEnd();
    }

    @Override
    public void onVideoPause() {
        drawer.onPause();
    }

    @Override
    public void onVideoPlay() {
        drawer.onPlay();
    }

    @Override
    public final void onVideoStart() {
        drawer.onStart();
    }

    @Override
    public final void onAdFailedWithError(AdError3 error) {
        // This is the single delivery path for errors, and onAdFailedToLoad and
        // onAdFailedWithMessage both end up here.
        inbox.deliverError(ErrorWrapper.create(8, error));
    }

    @Override
    @Deprecated
    public final void onAdFailedToLoad(int i) {
        // Turns a bare code into a full error, for example code 3 becomes AdError3(3, "",
        // "undefined", null, null).
        onAdFailedWithError(new AdError3(i, "", "undefined", null, null));
    }

    @Override
    public final void onAppEvent(String name, String data) {
        handler.onAppEvent(name, data);
    }

    @Override
    public final void onAdFailedWithMessage(String message) {
        // A message-only failure always gets code 0, with the message taking the place of the
        // empty string used by the code-only path.
        onAdFailedWithError(new AdError3(0, message, "undefined", null, null));
    }

    @Override
    public void onVideoComplete() {}

    @Override
    public final void onAdFailedToShow(int errorCode) {}

    @Override
    public void onRewarded(RewardInfo reward) {}

    @Override
    public final void onCustomClick(CustomClickTarget target, String assetName) {}

    @Override
    public final void onAdFailedToShowWithError(AdError3 error) {}

    @Override
    public void onRewardGranted(RewardData reward) {}

    @Override
    public final void onAdFailedWithCode(int errorCode, String message) {}
}
