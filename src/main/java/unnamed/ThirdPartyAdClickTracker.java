/*
 * Forwards clicks, impressions and view tracking for a third-party ad to one delegate tracker,
 * wrapping each view with ObjectWrapper and logging a RemoteException instead of passing it on.
 * trackView checks the registered asset views against per-asset class rules from the ad unit
 * config and stores the result in trackingActive, which recordImpression reads before recording.
 * trackingActive starts true, so an impression recorded before any trackView call is not held
 * back. The click entry points are gated by customClickEnabled and the allow-list flag so that
 * exactly one of reportCustomClick and reportGestureClick reports a given click.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Delegates the tracking calls it supports to whichever delegate trackers were supplied, and
 * answers the unsupported calls with null, a log message or nothing.
 */
@ParametersAreNonnullByDefault
public final class ThirdPartyAdClickTracker implements AdTrackingCallbacks {
    // Ad-type specific trackers; the first non-null one in the order thirdPartyEngine,
    // nativeAdTracker, contentAdTracker is used.
    private final NativeAdTracker nativeAdTracker;
    private final ContentAdTracker contentAdTracker;
    private final ThirdPartyAdEngine thirdPartyEngine;

    private final ImpressionRecorder impressionRecorder;
    private final ClickReporter clickReporter;
    private final AdViewRegistry adViewRegistry;
    private final Context context;
    private final AdResponse2 adUnitConfig;
    private final AdLogger2 adLogger;
    private final AdEventContext eventContext;

    /**
     * Holds the last CrashReporter init result; once it is true, recordImpression stops calling
     * init again.
     */
    private boolean impressionRecorded = false;
    /**
     * Set only by enableCustomClickGesture and never cleared; together with allowListed it decides
     * which click entry point reports.
     */
    private boolean customClickEnabled = false;
    /**
     * Result of the last asset check in trackView; while false, recordImpression records nothing.
     */
    private boolean trackingActive = true;

    /**
     * Any of the three delegate trackers may be null; if all are null, the tracking methods only
     * log or do nothing, apart from the CrashReporter init in recordImpression.
     */
    public ThirdPartyAdClickTracker(NativeAdTracker nativeAdTracker, ContentAdTracker contentAdTracker,
      ThirdPartyAdEngine thirdPartyEngine, ImpressionRecorder impressionRecorder, ClickReporter clickReporter,
      AdViewRegistry adViewRegistry, Context context, AdResponse2 adUnitConfig, AdLogger2 adLogger,
      AdEventContext eventContext, byte[] unused) {
        this.nativeAdTracker = nativeAdTracker;
        this.contentAdTracker = contentAdTracker;
        this.thirdPartyEngine = thirdPartyEngine;
        this.impressionRecorder = impressionRecorder;
        this.clickReporter = clickReporter;
        this.adViewRegistry = adViewRegistry;
        this.context = context;
        this.adUnitConfig = adUnitConfig;
        this.adLogger = adLogger;
        this.eventContext = eventContext;
    }

    /**
     * Not supported for 3P ads; only logs a message.
     */
    @Override
    public final void muteThisAd(StatusListener callbacks) {
        Logger2.info("Mute This Ad is not supported for 3rd party ads");
    }

    /**
     * Not supported for 3P ads; only logs a message.
     */
    @Override
    public final void muteAd(AdvertisingIdInterface advertisingId) {
        Logger2.info("Mute This Ad is not supported for 3rd party ads");
    }

    /**
     * Enables reporting of custom clicks.
     */
    @Override
    public final void enableCustomClickGesture() {
        customClickEnabled = true;
    }

    /**
     * Not supported; always returns null.
     */
    @Override
    public final JSONObject getAssetData(View rootView, Map<String, WeakReference<View>> assetViewMap,
      Map<String, WeakReference<View>> clickableViews) {
        return null;
    }

    /**
     * Not supported; always returns null.
     */
    @Override
    public final JSONObject getCustomClickData(View rootView, Map<String, WeakReference<View>> assetViewMap,
      Map<String, WeakReference<View>> clickableViews) {
        return null;
    }

    /**
     * Reports a click. Only done when custom clicks are enabled and the ad unit is allow-listed.
     *
     * @param rootView          Root container of the view.
     * @param assetViewMap      A Map of (asset-name -> WeakReference of View).
     * @param clickableViews    Views that aren't part of the asset view map, but are clickable.
     */
    @Override
    public final void reportCustomClick(View rootView, Map<String, WeakReference<View>> assetViewMap,
      Map<String, WeakReference<View>> clickableViews, boolean isOnline) {
        // The enableCustomClickGesture check comes first, so a unit that fails both checks logs
        // only the missing gesture setting.
        if (!customClickEnabled) {
            Logger2.info("Custom click reporting for 3p ads failed. enableCustomClickGesture is not set.");
            return;
        }
        if (!adUnitConfig.allowListed) {
            Logger2.info("Custom click reporting for 3p ads failed. Ad unit id not in allow list.");
            return;
        }
        handleClick(rootView);
    }

    /**
     * Reports a click, unless custom clicks are enabled for an allow-listed ad unit.
     *
     * @param rootView          Root container of the view.
     * @param clickedView       Clicked view.
     * @param assetViewMap      A Map of (asset-name -> WeakReference of View).
     * @param clickableViews    Views that aren't part of the asset view map, but are clickable.
     */
    @Override
    public final void reportGestureClick(View rootView, View clickedView, Map<String,
      WeakReference<View>> assetViewMap, Map<String, WeakReference<View>> clickableViews, boolean isOnline) {
        // This is the exact opposite of the gate in reportCustomClick: when custom clicks are on
        // for an allow-listed unit, gesture clicks are dropped, so no click is counted through
        // both paths.
        if (customClickEnabled && adUnitConfig.allowListed) {
            return;
        }
        handleClick(rootView);
    }

    /**
     * Handles a click event.
     *
     * @param rootView Root container of the view.
     */
    private final void handleClick(View rootView) {
        try {
            // A delegate that has already reported a click does not end the chain; the next
            // non-null delegate that has not reported gets the click, so the three branches can
            // each fire once across repeated calls.
            if (thirdPartyEngine != null && !thirdPartyEngine.isClickReported()) {
                IObjectWrapper rootObjectWrapper = ObjectWrapper.wrap(rootView);
                thirdPartyEngine.reportClick(rootObjectWrapper);
                // clickReporter counts the click only after the delegate's reportClick returns
                // without throwing.
                this.clickReporter.reportClick();
                if (FlagRegistry.getInstance().get(ConfigFlags.customClickFlag)) {
                    // With customClickFlag on, the registered ad views are cleared after each
                    // click that gets reported.
                    this.adViewRegistry.clear();
                }
            } else if (nativeAdTracker != null && !nativeAdTracker.isClickReported()) {
                IObjectWrapper rootObjectWrapper = ObjectWrapper.wrap(rootView);
                nativeAdTracker.reportClick(rootObjectWrapper);
                this.clickReporter.reportClick();
                if (FlagRegistry.getInstance().get(ConfigFlags.customClickFlag)) {
                    this.adViewRegistry.clear();
                }
            } else if (contentAdTracker != null && !contentAdTracker.isClickReported()) {
                IObjectWrapper rootObjectWrapper = ObjectWrapper.wrap(rootView);
                contentAdTracker.reportClick(rootObjectWrapper);
                this.clickReporter.reportClick();
                if (FlagRegistry.getInstance().get(ConfigFlags.customClickFlag)) {
                    this.adViewRegistry.clear();
                }
            }
        } catch (RemoteException e) {
            // A RemoteException from a delegate skips clickReporter and the registry clear for
            // this click.
            Logger2.error("Failed to call handleClick", e);
        }
    }

    /**
     * No-op; this tracker keeps no listener or lifecycle state of its own.
     */
    @Override
    public final void setAdListener(RemoteCallback listener) {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onTouchEvent(View rootView, MotionEvent motionEvent, View clickedView) {
    }

    @Override
    public final void onPause() {
    }

    /**
     * Returns false; nothing is written to outState.
     */
    @Override
    public final boolean onSaveInstanceState(Bundle outState) {
        return false;
    }

    // Not implemented; always throws.
    @Override
    public final void onStop() {
        throw null;
    }

    @Override
    public final void onViewAttached(View view) {
    }

    /**
     * Whether custom clicks are allowed for this ad.
     *
     * @return True if the ad unit is allow-listed for custom clicks, false otherwise.
     */
    @Override
    public final boolean isCustomClickAllowed() {
        // Reads only allowListed, so true does not mean reportCustomClick will report, since
        // customClickEnabled must also be set.
        return adUnitConfig.allowListed;
    }

    /**
     * Unregisters tracking of a specific view.
     *
     * @param viewToUntrack The view that is being untracked.
     */
    @Override
    public final void untrackView(View viewToUntrack, Map<String, WeakReference<View>> assetViews) {
        final String METHOD_NAME = "untrackView";
        try {
            IObjectWrapper viewToUntrackWrapped = ObjectWrapper.wrap(viewToUntrack);

            // Unlike clicks and impressions, the first non-null delegate is always chosen,
            // whatever its state.
            if (thirdPartyEngine != null) {
                thirdPartyEngine.untrackView(viewToUntrackWrapped);
            } else if (nativeAdTracker != null) {
                nativeAdTracker.untrackView(viewToUntrackWrapped);
            } else if (contentAdTracker != null) {
                contentAdTracker.untrackView(viewToUntrackWrapped);
            }
        } catch (RemoteException e) {
            Logger2.error("Failed to call " + METHOD_NAME, e);
        }
    }

    /**
     * Records an impression event, unless asset validation in trackView failed.
     *
     * @param rootView The view that is being tracked.
     */
    @Override
    public final void recordImpression(View rootView, Map<String, WeakReference<View>> assetViews,
      Map<String, WeakReference<View>> clickableViews) {
        final String METHOD_NAME = "recordImpression";
        try {
            // Init is retried on each call until it returns true, and it runs before the
            // trackingActive check, so it happens even when asset validation failed.
            if (!impressionRecorded) {
                impressionRecorded = CrashReporter.getInstance().init(
                  context,
                  adLogger.adFormat,
                  adUnitConfig.adUnitId.toString(),
                  eventContext.correlationId);
            }

            // trackingActive is false only after a trackView whose asset check failed.
            if (!trackingActive) {
                return;
            }

            // Same fall-through as handleClick: a delegate that has already recorded its
            // impression passes the call to the next non-null delegate.
            if (thirdPartyEngine != null && !thirdPartyEngine.isImpressionRecorded()) {
                thirdPartyEngine.recordImpression();
                // impressionRecorder counts only after the delegate's recordImpression returns
                // without throwing.
                this.impressionRecorder.record();
            } else if (nativeAdTracker != null && !nativeAdTracker.isImpressionRecorded()) {
                nativeAdTracker.recordImpression();
                this.impressionRecorder.record();
            } else if (contentAdTracker != null && !contentAdTracker.isImpressionRecorded()) {
                contentAdTracker.recordImpression();
                this.impressionRecorder.record();
            }
        } catch (RemoteException e) {
            Logger2.error("Failed to call " + METHOD_NAME, e);
        }
    }

    /**
     * Registers a view and its assets with the active tracker, after checking the asset views
     * against the ad's asset rules.
     *
     * @param viewToTrack     The view that is being tracked.
     * @param assetViews      The assets by key.
     * @param clickableViews  The data for the clickable views.
     */
    @Override
    public final void trackView(View viewToTrack, Map<String, WeakReference<View>> assetViews,
      Map<String, WeakReference<View>> clickableViews,
      View.OnTouchListener touchListener, View.OnClickListener whyThisAdIntent) {
        final String METHOD_NAME = "trackView";
        try {
            IObjectWrapper viewToTrackWrapped = ObjectWrapper.wrap(viewToTrack);

            // Each asset with rules must have a live view whose class matches one of its allowed classes.
            boolean allViewsValid = true;

            {
                // Rules are checked only when trackViewFlag is on and the rules object has keys;
                // otherwise allViewsValid stays true and trackingActive is reset to true.
                final JSONObject assetRules = this.adUnitConfig.assetRules;
                if (FlagRegistry.getInstance().get(ConfigFlags.trackViewFlag) && (assetRules.length() != 0)) {
                    // Null maps are replaced so that putAll works; the replacements are also what
                    // copyLiveViews receives below.
                    if (assetViews == null) {
                        assetViews = new HashMap<>();
                    }
                    if (clickableViews == null) {
                        clickableViews = new HashMap<>();
                    }
                    Map<String, WeakReference<View>> allViews = new HashMap<>();
                    allViews.putAll(assetViews);
                    // Clickable views go in second, so a key found in both maps is checked against
                    // the clickable view's reference.
                    allViews.putAll(clickableViews);
                    Iterator<String> assetIds = assetRules.keys();
                    viewCheckLoop:
                    while (assetIds.hasNext()) {
                        String assetId = assetIds.next();
                        JSONArray validClasses = assetRules.optJSONArray(assetId);
                        // A rule value that is not a JSON array imposes no constraint on that
                        // asset.
                        if (validClasses == null) {
                            continue;
                        }
                        WeakReference<View> viewWeakReference = allViews.get(assetId);
                        View view = viewWeakReference == null ? null : viewWeakReference.get();
                        // A missing key or a cleared weak reference fails the whole check, and the
                        // loop stops at the first failing asset.
                        if (view == null) {
                            allViewsValid = false;
                            break;
                        }
                        Class<?> viewClass = view.getClass();

                        // For asset id "3010" with classFilterFlag on, the class tested is that of
                        // the first non-null delegate's click target, although the asset's own
                        // view must still be present, as checked above.
                        if (FlagRegistry.getInstance().get(ConfigFlags.classFilterFlag) && assetId.equals("3010")) {
                            // Check the tracker's click target instead of the view.
                            IObjectWrapper clickable = null;
                            try {
                                if (thirdPartyEngine != null) {
                                    clickable = thirdPartyEngine.getClickTarget();
                                } else if (nativeAdTracker != null) {
                                    clickable = nativeAdTracker.getClickTarget();
                                } else if (contentAdTracker != null) {
                                    clickable = contentAdTracker.getClickTarget();
                                }
                            } catch (RemoteException ignored) {
                                // Treated as a missing click target.
                            }
                            Object clickableObject = null;
                            if (clickable != null) {
                                try {
                                    clickableObject = ObjectWrapper.unwrap(clickable);
                                } catch (IllegalArgumentException ignored) {
                                }
                            }
                            // No delegate, a RemoteException, a null target or an unwrap failure
                            // all leave clickableObject null and fail the check.
                            if (clickableObject == null) {
                                allViewsValid = false;
                                break;
                            }
                            viewClass = clickableObject.getClass();
                        }

                        ArrayList<String> acceptableClasses = new ArrayList<>();
                        try {
                            // If the class list cannot be read, continue moves to the next asset,
                            // so that asset counts as passing.
                            JsonUtils2.fillList(validClasses, acceptableClasses);
                        } catch (JSONException e) {
                            // Unreadable rules are skipped.
                            continue;
                        }

                        CrashReporter.ensureInitialized();

                        ClassLoader classLoader = this.context.getClassLoader();
                        // Each listed name is loaded through the context's class loader without
                        // running static initializers; a name that cannot be loaded is skipped.
                        for (String validClass : acceptableClasses) {
                            boolean found;
                            try {
                                // isAssignableFrom also accepts subclasses: a rule listing
                                // android.widget.TextView passes a Button, because Button extends
                                // TextView.
                                found = Class.forName(validClass, false, classLoader)
                                  .isAssignableFrom(viewClass);
                            } catch (Throwable ignored) {
                                continue;
                            }
                            if (found) {
                                // One matching class is enough, and the labeled continue moves on
                                // to the next asset id.
                                continue viewCheckLoop;
                            }
                        }
                        // Reached when no listed class matched, including when the list is empty.
                        allViewsValid = false;
                        break;
                    }
                }
            }

            // Overwritten on every call, so a later trackView with valid views turns impressions
            // back on.
            trackingActive = allViewsValid;

            // Delegates receive strong references to the live views only; entries whose views were
            // collected are dropped.
            HashMap<String, View> assetSafeCopy = copyLiveViews(assetViews);
            HashMap<String, View> impressionSafeCopy = copyLiveViews(clickableViews);

            // Only the native and content trackers get a startTracking call after trackView; the
            // engine branch does not.
            if (thirdPartyEngine != null) {
                thirdPartyEngine.trackView(viewToTrackWrapped, ObjectWrapper.wrap(assetSafeCopy),
                    ObjectWrapper.wrap(impressionSafeCopy));
            } else if (nativeAdTracker != null) {
                nativeAdTracker.trackView(viewToTrackWrapped, ObjectWrapper.wrap(assetSafeCopy),
                    ObjectWrapper.wrap(impressionSafeCopy));
                nativeAdTracker.startTracking(viewToTrackWrapped);
            } else if (contentAdTracker != null) {
                contentAdTracker.trackView(viewToTrackWrapped, ObjectWrapper.wrap(assetSafeCopy),
                    ObjectWrapper.wrap(impressionSafeCopy));
                contentAdTracker.startTracking(viewToTrackWrapped);
            }
        } catch (RemoteException e) {
            Logger2.error("Failed to call " + METHOD_NAME, e);
        }
    }

    /**
     * Returns a new map of key to live view; a null input gives an empty map.
     */
    private static HashMap<String, View> copyLiveViews(Map<String, WeakReference<View>> assetViews) {
        HashMap<String, View> safeCopy = new HashMap<>();
        if (assetViews == null) {
            return safeCopy;
        }

        // Iterates while holding the map's own monitor, which excludes writers that synchronize on
        // the same map.
        synchronized (assetViews) {
            for (Map.Entry<String, WeakReference<View>> pair : assetViews.entrySet()) {
                // Each entry must hold a non-null WeakReference; only its referent may be null.
                View view = pair.getValue().get();
                if (view != null) {
                    safeCopy.put(pair.getKey(), view);
                }
            }
        }
        return safeCopy;
    }
}
