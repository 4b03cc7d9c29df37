/*
 * Opens a web-based inspector overlay and reports failures to the listener passed to open. open
 * checks a feature flag, that an inspector config is set, and a cooldown, then builds a web view,
 * registers itself as listener on the web view's client, loads the configured URL and launches an
 * overlay parcel that carries itself. onLoadResult and onWindowReady each set a flag, and once
 * both are set the inspector info is pushed into the page as JavaScript on a background executor.
 * onClosed destroys the web view and clears the open-state flags, timestamp and callback so a
 * later open can pass its checks.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class AdInspectorManager implements BottomSheet, InspectorCallbacks {
    private final Context context;
    private final AdLogger2 adParams;
    private AdListenerConfig inspector;
    private AdWebView webView;
    private InspectorListener callback;
    /**
     * Set by onWindowReady; it gates sendInspectorInfo together with isLoaded, and while set
     * canOpen refuses a second open.
     */
    private boolean isReady;
    private boolean isLoaded;
    /**
     * Set when loading fails, so onClosed does not send a close signal after the load error code
     * 17 was already reported.
     */
    private boolean hasFailed;
    /**
     * Clock time of the last successful open, used by the cooldown check in canOpen and zeroed by
     * onClosed.
     */
    private long openedAtMillis;

    /**
     * Reports error 16 when the flag is off or no inspector config is set, and 19 when the
     * inspector is loaded, ready or still inside the cooldown. Example: opened at 10000 with a
     * cooldown of 5000, a call at 12000 is refused. A RemoteException from the listener is
     * swallowed, so the refusal still returns false.
     */
    private final synchronized boolean canOpen(InspectorListener listener) {
        if (!FlagProvider.getSettings().getValue(ConfigFlags.inspectorEnabled).booleanValue()) {
            Logger2.warn("Ad inspector had an internal error.");
            try {
                listener.onAdError(AdErrorFactory.createError(16, null, null));
            }
            catch (RemoteException remoteException) { }
            return false;
        }
        if (inspector == null) {
            Logger2.warn("Ad inspector had an internal error.");
            try {
                listener.onAdError(AdErrorFactory.createError(16, null, null));
            }
            catch (RemoteException remoteException) { }
            return false;
        }
        if (isLoaded || isReady || CrashReporter.getClock().now() < openedAtMillis + FlagProvider.getSettings().getValue(ConfigFlags.inspectorCooldownMillis).intValue()) {
            Logger2.warn("Ad inspector cannot be opened because it is already open.");
            try {
                listener.onAdError(AdErrorFactory.createError(19, null, null));
            }
            catch (RemoteException remoteException) { }
            return false;
        }
        return true;
    }

    /**
     * Whichever of onLoadResult and onWindowReady runs second triggers the push; the script itself
     * runs on the executor thread, outside this lock.
     */
    private final synchronized void sendInspectorInfo() {
        if (isLoaded && isReady) {
            BackgroundExecutor.executor.execute(() -> webView.evaluateJavascript("window.inspectorInfo", inspector.getInfo().toString()));
        }
    }

    @Override
    public final synchronized void onLoadResult(boolean success) {
        // On failure isLoaded stays false, so sendInspectorInfo never fires for the destroyed web
        // view.
        if (success) {
            DebugLog.logLongMessage("Ad inspector loaded.");
            isLoaded = true;
            sendInspectorInfo();
        } else {
            Logger2.warn("Ad inspector failed to load.");
            try {
                if (callback != null) {
                    callback.onAdError(AdErrorFactory.createError(17, null, null));
                }
            }
            catch (RemoteException remoteException) { }
            hasFailed = true;
            webView.destroy();
        }
    }

    /**
     * The callback is stored only once a web view client exists, and openedAtMillis is stamped
     * last, so a failure before that point leaves the cooldown unchanged.
     */
    public final synchronized void open(InspectorListener listener, InspectorOptions options) {
        AdWebView adWebView;
        if (!this.canOpen(listener)) {
            return;
        }
        try {
            CrashReporter.initialize();
            adWebView = Network.createAdWebView(context, StateToken.none(), "", false, false, null, null, adParams, null, null, null, WebViewSettings.get(), null, null);
            webView = adWebView;
        }
        catch (WebViewInitException webViewInitException) {
            Logger2.error("Failed to obtain a web view for the ad inspector", webViewInitException);
            try {
                listener.onAdError(AdErrorFactory.createError(17, "Failed to obtain a web view for the ad inspector", null));
            }
            catch (RemoteException remoteException) { }
            return;
        }
        ViewController viewController = adWebView.getAdWebViewClient();
        // Without a client there is nothing to register this object on, so open stops with code
        // 17.
        if (viewController == null) {
            Logger2.warn("Failed to obtain a web view for the ad inspector");
            try {
                listener.onAdError(AdErrorFactory.createError(17, "Failed to obtain a web view for the ad inspector", null));
            }
            catch (RemoteException remoteException) { }
            return;
        }
        callback = listener;
        viewController.setupAdWebView(null, null, null, null, null, false, null, null, null, null, null, null, null, null, options, null);
        viewController.setListener(this);
        adWebView.loadUrl(FlagProvider.getSettings().getValue(ConfigFlags.inspectorUrl));
        CrashReporter.setup();
        OverlayLauncher.launch(context, new AdOverlayInfoParcel(this, adWebView, 1, adParams), true);
        openedAtMillis = CrashReporter.getClock().now();
    }

    @Override
    public final synchronized void onWindowReady() {
        isReady = true;
        sendInspectorInfo();
    }

    /**
     * Unless the load already failed, a normal close is signalled by calling onAdError with null.
     */
    @Override
    public final synchronized void onClosed(int reason) {
        webView.destroy();
        if (!hasFailed) {
            DebugLog.logLongMessage("Inspector closed.");
            if (callback != null) {
                try {
                    callback.onAdError(null);
                }
                catch (RemoteException remoteException) {}
            }
        }
        isReady = false;
        isLoaded = false;
        openedAtMillis = 0L;
        hasFailed = false;
        callback = null;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    AdInspectorManager(Context context, AdLogger2 adParams) {
        this.context = context;
        this.adParams = adParams;
    }

    @Override
    public final void onCreate() {
    }

    /**
     * Must be set to a non-null config before open, or canOpen refuses with code 16.
     */
    public final void setInspector(AdListenerConfig inspector) {
        this.inspector = inspector;
    }

    @Override
    public final void onDestroyed() {
    }
}
