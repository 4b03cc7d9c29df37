/*
 * Hosts an ad overlay inside an Activity by forwarding its lifecycle callbacks here and steering a
 * web ad view through them. onCreate reads the overlay parcel from the launching intent and calls
 * showAd, which builds or reuses the web view, places it in an OverlayLayout and adds a close
 * button. Pause, stop and destroy each call scheduleFinish. Once the activity is finishing,
 * scheduleFinish runs finishOverlay at once or after a delay, and runPendingFinish can cut that
 * delay short. Configuration flags choose between the paths at many steps: lifecycle timing,
 * close-button layout, orientation and system UI.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.Collections;

public class AdOverlayActivityDelegate extends OverlayBase implements OverlayCallback {

    protected final Activity activity;
    FrameLayout customViewContainer;
    WebChromeClient.CustomViewCallback customViewCallback;
    AdOverlayInfoParcel adOverlayInfo;
    Host webView;
    /**
     * Set only for overlay type 2; finishOverlay uses its context, parent and size to move the ad
     * view back to where it came from.
     */
    Placeholder placeholder;
    CloseButton closeButton;
    OverlayLayout overlayLayout;
    /**
     * True between showCustomView and hideCustomView; hideCustomView restores the overlay
     * orientation only while this is set.
     */
    boolean isCustomViewShowing = false;
    /**
     * Restored from the saved-state bundle in onCreate and written back in onSaveInstanceState
     * under the same key.
     */
    boolean hasResumed = false;
    boolean isTransparentBackground = false;
    /**
     * Set by showAd when onShow must wait for the next onOrientationChanged call.
     */
    boolean waitingForOrientation = false;
    // Close reason reported on finish: 1 default/back, 2 exit, 3 close, 4 error.
    int resultCode = 1;
    /**
     * While false, showAd requests the window feature again, because that request has to come
     * before setContentView.
     */
    private boolean isContentSet;
    // Guards readyToFinish and delayedFinishTask.
    private final Object lock = new Object();
    /**
     * Set by runPendingFinish; once true, scheduleFinish stops deferring and runs finishOverlay
     * directly.
     */
    private boolean readyToFinish;
    /**
     * Makes scheduleFinish act only once, although onPause, onStop and onDestroy all call it.
     */
    private boolean isFinishHandled = false;
    /**
     * Makes finishOverlay run its body at most once, whether it is reached directly or through the
     * delayed task.
     */
    private boolean isCleanedUp = false;
    private boolean shouldCallOnOverlayOpened = true;
    private Runnable delayedFinishTask;

    public AdOverlayActivityDelegate(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
    }

    @Override
    public final void onPostCreate() {
    }

    private final void updateSystemUiVisibility(Configuration configuration) {
        boolean fullscreen = true;
        boolean immersive = false;
        // True only when the overlay settings ask for fullscreen even though the background is
        // transparent.
        boolean z = this.adOverlayInfo != null && this.adOverlayInfo.OooOoO != null && this.adOverlayInfo.OooOoO.fullscreenWhenTransparent;
        boolean isFullscreenBlocked = CrashReporter.getServices().isFullscreenBlocked(this.activity, configuration);
        // Fullscreen is dropped when the background is transparent and fullscreen was not also
        // requested, or when the services report fullscreen as blocked. Immersive mode is only
        // considered when fullscreen stays on. Example: transparent background with
        // fullscreenWhenTransparent false gives fullscreen false, so 256 is applied, or flag 2048
        // on the window-flag path.
        if ((this.isTransparentBackground && !z) || isFullscreenBlocked) {
            fullscreen = false;
        } else if (this.adOverlayInfo != null && this.adOverlayInfo.OooOoO != null && this.adOverlayInfo.OooOoO.immersiveMode) {
            immersive = true;
        }
        Window window = this.activity.getWindow();
        // One flag picks the path: a single system-UI visibility value on the decor view, or
        // window flags with an extra visibility value only for immersive mode.
        if (FlagProvider.getInstance().getValue(ConfigFlags.useSystemUiVisibility).booleanValue()) {
            window.getDecorView().setSystemUiVisibility(fullscreen ? immersive ? 5894 : 5380 : 256);
            return;
        }
        // 1024 = FLAG_FULLSCREEN, 2048 = FLAG_FORCE_NOT_FULLSCREEN
        if (fullscreen) {
            window.addFlags(1024);
            window.clearFlags(2048);
            if (immersive) {
                window.getDecorView().setSystemUiVisibility(4098);
            }
            return;
        }
        window.addFlags(2048);
        window.clearFlags(1024);
    }

    private static final void trackView(ObjectWrapper3 listener, View view) {
        // A null listener or view is skipped without error, which lets callers pass parcel fields
        // that may be absent.
        if (listener != null && view != null) {
            CrashReporter.getViewTracker().trackView(listener, view);
        }
    }

    @Override
    final public void onResume() {
        // With webViewLifecycle on, the web view resumes here and pauses in onStop. With it off,
        // onRestart and onPause do that work.
        if (FlagProvider.getInstance().getValue(ConfigFlags.webViewLifecycle).booleanValue()) {
            if (this.webView == null || this.webView.isOverlayVisible()) {
                Logger2.warn("The webview does not exist. Ignoring action.");
            } else {
                this.webView.onResume();
            }
        }
    }

    final public void close() {
        this.resultCode = 3;
        this.activity.finish();
        // Type 5 overlays finish without a transition animation.
        if (adOverlayInfo != null && adOverlayInfo.OooOo0O == 5) {
            this.activity.overridePendingTransition(0, 0);
        }
    }

    final public void hideCustomView() {
        // Restores the overlay's requested orientation only when a custom view was actually up.
        if (this.adOverlayInfo != null && this.isCustomViewShowing) {
            this.applyOrientation(adOverlayInfo.OooOo0);
        }
        if (this.customViewContainer != null) {
            // Puts the overlay layout back as content before the custom container is emptied and
            // dropped.
            this.activity.setContentView(this.overlayLayout);
            this.isContentSet = true;
            this.customViewContainer.removeAllViews();
            this.customViewContainer = null;
        }
        if (this.customViewCallback != null) {
            // The callback is told once and then cleared, so a second call does not notify it
            // again.
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }
        this.isCustomViewShowing = false;
    }

    @Override
    public final void onStart() {
        if (adOverlayInfo != null && adOverlayInfo.OooOOO != null) {
            adOverlayInfo.OooOOO.start();
        }
    }

    @Override
    public final void onExit() {
        this.resultCode = 2;
        this.activity.finish();
    }

    @Override
    final public boolean onBackPressed() {
        this.resultCode = 1;
        if (this.webView == null) {
            return true;
        }
        // With canGoBackFirst on, back steps through the web view history and returns false.
        // Otherwise the result is whether a load is pending, and the page receives an
        // onbackblocked event when none is.
        if (FlagProvider.getInstance().getValue(ConfigFlags.canGoBackFirst).booleanValue() && this.webView.canGoBack()) {
            this.webView.goBack();
            return false;
        }
        boolean hasPendingLoad = this.webView.hasPendingLoad();
        if (!hasPendingLoad) {
            this.webView.dispatchEvent("onbackblocked", Collections.emptyMap());
        }
        return hasPendingLoad;
    }

    @Override
    final public void onRestart() {
        if (adOverlayInfo != null && adOverlayInfo.OooOOO != null) {
            adOverlayInfo.OooOOO.restart();
        }
        updateSystemUiVisibility(this.activity.getResources().getConfiguration());
        // This mirrors onResume: the resume happens here only when webViewLifecycle is off.
        if (!FlagProvider.getInstance().getValue(ConfigFlags.webViewLifecycle).booleanValue()) {
            if (this.webView == null || this.webView.isOverlayVisible()) {
                Logger2.warn("The webview does not exist. Ignoring action.");
            } else {
                this.webView.onResume();
            }
        }
    }

    @Override
    final public void onPause() {
        // Any custom view is closed before pausing, so the overlay layout is the content again.
        hideCustomView();
        if (!(this.adOverlayInfo == null || this.adOverlayInfo.OooOOO == null)) {
            this.adOverlayInfo.OooOOO.pause();
        }
        // Skipped when the activity is finishing and a placeholder exists, because finishOverlay
        // will hand the view back to its original parent.
        if (!FlagProvider.getInstance().getValue(ConfigFlags.webViewLifecycle).booleanValue() && this.webView != null && (!this.activity.isFinishing() || this.placeholder == null)) {
            this.webView.onPause();
        }
        scheduleFinish();
    }

    @Override
    final public void onDestroy() {
        if (this.webView != null) {
            try {
                // overlayLayout is still null if onCreate failed before building it. The
                // NullPointerException is swallowed so that scheduleFinish still runs.
                this.overlayLayout.removeView(this.webView.getAdView());
            } catch (NullPointerException e) {
            }
        }
        scheduleFinish();
    }

    @Override
    final public void onStop() {
        // Pauses here instead of in onPause when webViewLifecycle is on, with the same placeholder
        // exception.
        if (FlagProvider.getInstance().getValue(ConfigFlags.webViewLifecycle).booleanValue() && this.webView != null && (!this.activity.isFinishing() || this.placeholder == null)) {
            this.webView.onPause();
        }
        scheduleFinish();
    }

    final public void setLayoutReadyFlag() {
        this.overlayLayout.layoutReady = true;
    }

    @Override
    public final void onContentShown() {
        isContentSet = true;
    }

    final public void createCloseButton(boolean z) {
        int intValue = FlagProvider.getInstance().getValue(ConfigFlags.closeButtonSize).intValue();
        boolean booleanValue = FlagProvider.getInstance().getValue(ConfigFlags.customCloseEnabled).booleanValue();
        // Either the customCloseEnabled flag or the caller's flag moves the button to the mirrored
        // side. Example: with a size flag of 10 and both false, leftMargin is 0, rightMargin is 10
        // and topMargin is 10.
        boolean z2 = booleanValue || z;
        CloseButtonOptions closeButtonOptions = new CloseButtonOptions();
        closeButtonOptions.size = 50;
        closeButtonOptions.leftMargin = z2 ? intValue : 0;
        closeButtonOptions.rightMargin = z2 ? 0 : intValue;
        closeButtonOptions.topMargin = intValue;
        this.closeButton = new CloseButton(this.activity, closeButtonOptions, this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(10);
        layoutParams.addRule(z2 ? 11 : 9);
        // Applied after the button exists but before it is attached, so setClosable reaches the
        // new button. adOverlayInfo must already be set here.
        updateCloseButton(z, this.adOverlayInfo.OooOOo);
        this.overlayLayout.addView(this.closeButton, layoutParams);
    }

    final void finishOverlay() {
        // Runs once: it detaches the ad view, restores its owner, then reports resultCode to
        // OooOOO.finish.
        if (!this.isCleanedUp) {
            this.isCleanedUp = true;
            if (this.webView != null) {
                this.overlayLayout.removeView(this.webView.getAdView());
                if (this.placeholder != null) {
                    // The view goes back to its original parent with the size and context saved in
                    // the placeholder.
                    this.webView.setContext(this.placeholder.context);
                    this.webView.setAllowContentAccess(false);
                    this.placeholder.parent.addView(this.webView.getAdView(), this.placeholder.width, this.placeholder.height);
                    this.placeholder = null;
                } else if (this.activity.getApplicationContext() != null) {
                    // Without a placeholder, the view is moved to the application context so it no
                    // longer refers to this activity.
                    this.webView.setContext(this.activity.getApplicationContext());
                }
                this.webView = null;
            }
            if (!(this.adOverlayInfo == null || this.adOverlayInfo.OooOOO == null)) {
                this.adOverlayInfo.OooOOO.finish(this.resultCode);
            }
            if (!(this.adOverlayInfo == null || this.adOverlayInfo.OooOOOO == null)) {
                trackView(this.adOverlayInfo.OooOOOO.getWrappedContext(), this.adOverlayInfo.OooOOOO.getAdView());
            }
        }
    }

    final public void updateCloseButton(boolean z, boolean z2) {
        // z3 means custom close is blocked for this slot and z4 means it is allowed; each needs
        // its flag and the overlay settings.
        boolean z3 = FlagProvider.getInstance().getValue(ConfigFlags.interstitialCustomClose).booleanValue() && this.adOverlayInfo != null && this.adOverlayInfo.OooOoO != null && this.adOverlayInfo.OooOoO.customCloseBlocked;
        boolean z4 = FlagProvider.getInstance().getValue(ConfigFlags.customCloseSupported).booleanValue() && this.adOverlayInfo != null && this.adOverlayInfo.OooOoO != null && this.adOverlayInfo.OooOoO.customCloseAllowed;
        // The warning fires only for an interstitial that asked for custom close while it is
        // blocked and not allowed.
        if (z && z2 && z3 && !z4) {
            new ConfigWarning(this.webView, "useCustomClose").warn("Custom close has been disabled for interstitial ads in this ad slot.");
        }
        if (this.closeButton != null) {
            CloseButton closeButton = this.closeButton;
            // Example: z2 true, z3 true, z4 false gives setClosable(false). When z4 is true the
            // result is always true.
            closeButton.setClosable(z4 || (z2 && !z3));
        }
    }

    final public void setBackgroundTransparent(boolean z) {
        if (z) {
            this.overlayLayout.setBackgroundColor(0);
            return;
        }
        this.overlayLayout.setBackgroundColor(-16777216);
    }

    @Override
    public void onCreate(Bundle bundle) {
        boolean z = false;
        this.activity.requestWindowFeature(1);
        if (bundle != null) {
            // When the bundle is null this is a first creation, and hasResumed stays false.
            z = bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false);
        }
        this.hasResumed = z;
        try {
            this.adOverlayInfo = AdOverlayInfoParcel.OooOoO0(this.activity.getIntent());
            // Any InitializationException thrown below is caught at the end, which sets resultCode
            // 4 and finishes the activity.
            if (this.adOverlayInfo == null) {
                throw new InitializationException("Could not get info for ad overlay.");
            }
            if (this.adOverlayInfo.OooOo.version > 7500000) {
                this.resultCode = 4;
            }
            if (this.activity.getIntent() != null) {
                this.shouldCallOnOverlayOpened = this.activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true);
            }
            if (this.adOverlayInfo.OooOoO != null) {
                this.isTransparentBackground = this.adOverlayInfo.OooOoO.transparentBackground;
            } else {
                this.isTransparentBackground = adOverlayInfo.OooOo0O == 5;
            }
            // Uses OooOoO without a null check. A non-null OooOoO is reached here only when the
            // type is not 5, since the else branch gives transparency only for type 5.
            if (this.isTransparentBackground && this.adOverlayInfo.OooOo0O != 5 && this.adOverlayInfo.OooOoO.count != -1) {
                new ImageBlurTask(this, null).execute();
            }
            // The open callbacks and click reports run only on first creation, not when the
            // activity is rebuilt from saved state.
            if (bundle == null) {
                if (this.shouldCallOnOverlayOpened) {
                    if (this.adOverlayInfo.Oooo0 != null) {
                        this.adOverlayInfo.Oooo0.markSeen();
                    }
                    if (this.adOverlayInfo.OooOOO != null) {
                        this.adOverlayInfo.OooOOO.create();
                    }
                }
                if (!(this.adOverlayInfo.OooOo0O == 1 || this.adOverlayInfo.OooOOO0 == null)) {
                    this.adOverlayInfo.OooOOO0.onAdClick();
                }
                if (!(this.adOverlayInfo.OooOo0O == 1 || this.adOverlayInfo.Oooo0O0 == null)) {
                    this.adOverlayInfo.Oooo0O0.report();
                }
            }
            this.overlayLayout = new OverlayLayout(this.activity, this.adOverlayInfo.OooOoO0, this.adOverlayInfo.OooOo.versionName, this.adOverlayInfo.Oooo00o);
            this.overlayLayout.setId(1000);
            CrashReporter.getServices().attachActivity(this.activity);
            // Type 2 also records a placeholder, and type 3 is the only one that builds a new web
            // view. Any other value aborts.
            switch (this.adOverlayInfo.OooOo0O) {
                case 1:
                    showAd(false);
                    break;
                case 2:
                    this.placeholder = new Placeholder(this.adOverlayInfo.OooOOOO);
                    showAd(false);
                    break;
                case 3:
                    showAd(true);
                    break;
                case 5:
                    showAd(false);
                    break;
                default:
                    throw new InitializationException("Could not determine ad overlay type.");
            }
        } catch (InitializationException e) {
            Logger2.warn(e.getMessage());
            this.resultCode = 4;
            this.activity.finish();
        }
    }

    protected final void showAd(boolean z) throws InitializationException {
        // Calls requestWindowFeature again when no content has been set yet.
        if (!this.isContentSet) {
            this.activity.requestWindowFeature(1);
        }
        Window window = this.activity.getWindow();
        if (window == null) {
            throw new InitializationException("Invalid activity, no window available.");
        }
        AdWebViewClient adWebViewClient = this.adOverlayInfo.OooOOOO == null ? null : this.adOverlayInfo.OooOOOO.getAdWebViewClient();
        boolean z3 = adWebViewClient != null && adWebViewClient.isInterstitial();
        this.waitingForOrientation = false;
        // Only interstitials can defer onShow: requested orientation 6 while the configuration
        // reports 1, or 7 while it reports 2, waits for onOrientationChanged.
        if (z3) {
            if (this.adOverlayInfo.OooOo0 == 6) {
                this.waitingForOrientation = this.activity.getResources().getConfiguration().orientation == 1;
            } else if (this.adOverlayInfo.OooOo0 == 7) {
                this.waitingForOrientation = this.activity.getResources().getConfiguration().orientation == 2;
            }
        }
        Logger2.info("Delay onShow to next orientation change: " + this.waitingForOrientation);
        applyOrientation(this.adOverlayInfo.OooOo0);
        // 16777216 = FLAG_HARDWARE_ACCELERATED
        window.setFlags(16777216, 16777216);
        Logger2.info("Hardware acceleration on the AdActivity window enabled.");
        if (this.isTransparentBackground) {
            this.overlayLayout.setBackgroundColor(TRANSPARENT_BACKGROUND);
        } else {
            this.overlayLayout.setBackgroundColor(-16777216);
        }
        this.activity.setContentView(this.overlayLayout);
        this.isContentSet = true;
        // When z is true, a fresh web view is created and loaded from OooOo0o or, failing that,
        // from OooOOoo HTML. When z is false, the existing OooOOOO view is reused and moved to
        // this activity.
        if (z) {
            try {
                CrashReporter.getWebViewFactory();
                Activity activity = this.activity;
                AdMetadata adMetadata = this.adOverlayInfo.OooOOOO != null ? this.adOverlayInfo.OooOOOO.getAdMetadata() : null;
                String adHtml = this.adOverlayInfo.OooOOOO != null ? this.adOverlayInfo.OooOOOO.getAdHtml() : null;
                AdLogger2 adLogger2 = this.adOverlayInfo.OooOo;
                this.webView = AdWebViewFactory.createAdWebView(activity, adMetadata, adHtml, true, z3, null, null, adLogger2, null, null, this.adOverlayInfo.OooOOOO != null ? this.adOverlayInfo.OooOOOO.getAdConfig() : null, AdSettingsProvider.getDefault(), null, null);
            } catch (Exception e) {
                Logger2.error("Error obtaining webview.", e);
                throw new InitializationException("Could not obtain webview for the overlay.");
            }
            this.webView.getAdWebViewClient().configure(null, this.adOverlayInfo.OooOoOO, null, this.adOverlayInfo.OooOOOo, this.adOverlayInfo.OooOo00, true, null, this.adOverlayInfo.OooOOOO != null ? this.adOverlayInfo.OooOOOO.getAdWebViewClient().getClipboard() : null, null, null, null, null, null, null, null, null);
            this.webView.getAdWebViewClient().setListener(new OverlayLoadListener(this));
            if (this.adOverlayInfo.OooOo0o != null) {
                this.webView.loadUrl(this.adOverlayInfo.OooOo0o);
            } else if (this.adOverlayInfo.OooOOoo != null) {
                this.webView.loadDataWithBaseURL(this.adOverlayInfo.OooOOo0, this.adOverlayInfo.OooOOoo, "text/html", "UTF-8", null);
            } else {
                throw new InitializationException("No URL or HTML to display in ad overlay.");
            }
            if (this.adOverlayInfo.OooOOOO != null) {
                this.adOverlayInfo.OooOOOO.setAdInfo(this);
            }
        } else {
            this.webView = this.adOverlayInfo.OooOOOO;
            this.webView.setContext(this.activity);
        }
        this.webView.setAdMetadata(this);
        if (this.adOverlayInfo.OooOOOO != null) {
            trackView(this.adOverlayInfo.OooOOOO.getWrappedContext(), this.overlayLayout);
        }
        if (this.adOverlayInfo.OooOo0O != 5) {
            // A View can have only one parent, so the ad view is removed from any earlier parent
            // before it is added at full size.
            ViewParent parent = this.webView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.webView.getAdView());
            }
            if (this.isTransparentBackground) {
                this.webView.enableTransparentBackground();
            }
            this.overlayLayout.addView(this.webView.getAdView(), -1, -1);
        }
        // A freshly created web view does not get onShow here. A reused one gets it unless it is
        // waiting for rotation.
        if (!z && !this.waitingForOrientation) {
            onShow();
        }
        // Type 5 hands off to OverlayFinisher and never adds a close button.
        if (this.adOverlayInfo.OooOo0O == 5) {
            OverlayFinisher.finish(this.activity, this, this.adOverlayInfo.Oooo000, this.adOverlayInfo.OooOoo, this.adOverlayInfo.OooOooO, this.adOverlayInfo.OooOooo, this.adOverlayInfo.OooOoo0, this.adOverlayInfo.Oooo00O);
        } else {
            createCloseButton(z3);
            if (this.webView.isLoading()) {
                updateCloseButton(z3, true);
            }
        }
    }

    final public void hideCloseButton() {
        // The button is rebuilt with z true, which forces the mirrored-side layout.
        this.overlayLayout.removeView(this.closeButton);
        createCloseButton(true);
    }

    @Override
    final public void onConfigurationChanged(ObjectWrapper3 objectWrapper3) {
        // The wrapped argument goes through bm0.o0O0O00 and is cast to Configuration.
        updateSystemUiVisibility((Configuration) bm0.o0O0O00(objectWrapper3));
    }

    final protected void scheduleFinish() {
        // Acts only when the activity is really finishing, and only on the first such call.
        if (this.activity.isFinishing() && !isFinishHandled) {
            isFinishHandled = true;
            if (webView != null) {
                // Example: resultCode 3 for close gives render mode 2.
                webView.setRenderMode(resultCode - 1);
                synchronized (lock) {
                    // An initialized web view that is not yet ready gets a finish delayed by
                    // finishDelayMillis. Otherwise finishOverlay runs now. The dismiss call also
                    // needs delayedFinishEnabled and no cleanup yet.
                    if (!readyToFinish && webView.isInitialized()) {
                        if (FlagProvider.getInstance().getValue(ConfigFlags.delayedFinishEnabled).booleanValue() && !isCleanedUp) {
                            if (!(adOverlayInfo == null || adOverlayInfo.OooOOO == null)) {
                                adOverlayInfo.OooOOO.dismiss();
                            }
                        }
                        delayedFinishTask = AdOverlayActivityDelegate.this::finishOverlay;
                        InitializationManager.mainHandler.postDelayed(delayedFinishTask, FlagProvider.getInstance().getValue(ConfigFlags.finishDelayMillis).longValue());
                        return;
                    }
                }
            }
            finishOverlay();
        }
    }

    @Override
    final public void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", this.hasResumed);
    }

    public final void onOrientationChanged() {
        if (waitingForOrientation) {
            waitingForOrientation = false;
            onShow();
        }
    }

    protected final void onShow() {
        this.webView.onOverlayShown();
    }

    @Override
    final public void resetResultCode() {
        this.resultCode = 1;
    }

    public final void runPendingFinish() {
        synchronized (lock) {
            readyToFinish = true;
            // Any pending delayed finish is removed and posted again to run at once on the main
            // handler.
            if (delayedFinishTask != null) {
                InitializationManager.mainHandler.removeCallbacks(delayedFinishTask);
                InitializationManager.mainHandler.post(delayedFinishTask);
            }
        }
    }

    final public void applyOrientation(int i) {
        // Orientation requests are skipped when both the target SDK and the device SDK fall within the configured ranges.
        if (this.activity.getApplicationInfo().targetSdkVersion < FlagProvider.getInstance().getValue(ConfigFlags.minTargetSdk).intValue() || this.activity.getApplicationInfo().targetSdkVersion > FlagProvider.getInstance().getValue(ConfigFlags.maxTargetSdk).intValue() || Build.VERSION.SDK_INT < FlagProvider.getInstance().getValue(ConfigFlags.minSdkInt).intValue() || Build.VERSION.SDK_INT > FlagProvider.getInstance().getValue(ConfigFlags.maxSdkInt).intValue()) {
            try {
                // Failures are logged rather than thrown, so showAd and hideCustomView carry on.
                this.activity.setRequestedOrientation(i);
            } catch (Throwable th) {
                CrashReporter.getErrorLogger().logError(th, "AdOverlay.setRequestedOrientation");
            }
        }
    }

    public final void showCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // Replaces the content with a full-size container holding the page's custom view.
        // hideCustomView reverses this.
        customViewContainer = new FrameLayout(activity);
        customViewContainer.setBackgroundColor(-16777216);
        customViewContainer.addView(view, -1, -1);
        activity.setContentView(customViewContainer);
        isContentSet = true;
        this.customViewCallback = customViewCallback;
        isCustomViewShowing = true;
    }

    /**
     * All channels are zero, which gives a fully transparent color for transparent overlays.
     */
    static final int TRANSPARENT_BACKGROUND = Color.argb(0, 0, 0, 0);

}
