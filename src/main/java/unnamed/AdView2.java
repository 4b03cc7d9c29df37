package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicBoolean;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/** Manages the banner ad shown inside a {@link ViewGroup}. */
public final class AdView2 {
    /**
     * Shared with the banner manager creator and later given the request's network extras after a
     * successful load.
     */
    private final AdapterLoader eventTracker = new AdapterLoader();
    /** The {@link ViewGroup} that owns this {@code AdView}. */
    @NotOnlyInitialized private final ViewGroup container;
    /** The ad sizes for this {@code AdView}. */
    private BannerSize[] adSizes;
    /** The {@code String} ad unit ID for this {@code AdView}. */
    private String adUnitId;
    private AdCallbackListener adListener;
    private AdClickListener appEventListener;
    private VideoSettings videoOptions;
    /** The {@link AdManager} for this {@code AdView}; created on the first load. */
    private AdManager adManager;
    /**
     * Exposed through getAdEventBus for callers outside this class.
     */
    final Flag2 adEventBus = new Flag2();
    final AdDelegate adDelegate = new AdDelegateImpl(this);
    private PaidEventCallback paidEventListener;
    /** Indicates whether manual impressions are enabled for this {@code AdView}. */
    private boolean manualImpressionsEnabled;
    /** The content listener for this {@code AdView}. */
    private ContentListener contentListener;
    private final AdLoaderFactory adLoaderFactory;
    /**
     * Set to false at construction and not read by the methods here.
     */
    private final AtomicBoolean loadInProgress;

    /** A value of 1 sets {@code allowExtras} on the built ad sizes. */
    private int orientation;

    /**
     * Creates an {@code AdView} with the {@code ViewGroup} that will contain the ads.
     */
    public AdView2(ViewGroup adViewParent, int orientation) {
        this(adViewParent, null, false, AdLoaderFactory.DEFAULT, null, orientation);
    }

    /** Builds the size description sent to the ad manager from the given ad sizes. */
    private static AdSizeSpec buildAdRequest(
            Context context, BannerSize[] adSizes, int orientation) {
        // A single INVALID entry makes the whole spec invalid, whatever the other sizes are.
        for (BannerSize adSize : adSizes) {
            if (adSize.equals(BannerSize.INVALID)) {
                return AdSizeSpec.createInvalid();
            }
        }
        AdSizeSpec realSize = new AdSizeSpec(context, adSizes);
        // Only an orientation of exactly 1 turns allowExtras on; any other value, such as 2,
        // leaves it false.
        realSize.allowExtras = isOrientationFlagSet(orientation);
        return realSize;
    }

    private static boolean isOrientationFlagSet(int flags) {
        return (flags == 1) ? true : false;
    }

    /** Pauses the ad manager of this {@code AdView}, if there is one. */
    public final void pause() {
        try {
            // The field is copied to a local so the null check and the call use the same
            // reference.
            final AdManager adManager = this.adManager;
            if (adManager != null) {
                adManager.pause();
            }
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);

        }
    }

    /**
     * Returns the ad size reported by the ad manager, or else the first configured ad size.
     */
    public final BannerSize getAdSize() {
        try {
            final AdManager adManager = this.adManager;
            if (adManager != null) {
                final AdSizeSpec adSize = adManager.getAdSize();
                if (adSize != null) {
                    // A size reported by the manager wins over the configured sizes, so after a
                    // load this reflects what is actually served.
                    return BannerSizes.create(adSize.width, adSize.height, adSize.name);
                }
            }
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
        }
        if (this.adSizes != null) {
            // Only the first configured size is returned; an empty array would throw here.
            return this.adSizes[0];
        }
        return null;
    }

    /** Returns the ad unit ID associated with this {@code AdView}. */
    public final String getAdUnitId() {
        // The ID is fetched from the manager at most once it succeeds, then cached in the field.
        if (adUnitId == null && adManager != null) {
            try {
                adUnitId = adManager.getAdUnitId();
            } catch (RemoteException e) {
                Logger2.error("#007 Could not call remote method.", e);
            }
        }
        return adUnitId;
    }

    /**
     * Starts to load an ad.
     *
     * <p>You must call {@link #setAdSize} or {@link #setAdSizes} and {@link #setAdUnitId} before
     * calling this method.
     */
    public final void loadAd(AdRequestConfig adRequest) {
        try {
            // The manager is built lazily on the first load only; later loads reuse it, so size
            // and unit ID changes after that go through setAdSizes only.
            if (adManager == null) {
                // Check for the required fields.
                if (adSizes == null || adUnitId == null) {
                    throw new IllegalStateException(
                            "The ad size and ad unit ID must be set before loadAd is called.");
                }
                final Context context = container.getContext();
                AdSizeSpec realSize = buildAdRequest(context, adSizes, orientation);
                // Search banners get their own manager.
                if ("search_v2".equals(realSize.name)) {
                    SearchAdManagerCreator builder = new SearchAdManagerCreator(AppHolder.getRegistry(), context, realSize, adUnitId);
                    adManager = (AdManager) builder.create(context, false);
                } else {
                    final BannerAdManagerCreator builder =
                            new BannerAdManagerCreator(AppHolder.getRegistry(), context, realSize, adUnitId, eventTracker);
                    adManager = (AdManager) builder.create(context, false);
                }
                // Listeners set before the first load were only stored, so they are pushed to the
                // new manager here; listeners set later are forwarded by the setters.
                adManager.setAdEventListener(new AdEventWrapper(adDelegate));
                if (appEventListener != null) {
                    adManager.setAppEventListener(new AppEventWrapper(appEventListener));
                }
                if (adListener != null) {
                    adManager.setAdListener(new DelegatingCallback(adListener));
                }
                if (contentListener != null) {
                    adManager.setContentListener(new FlagsParcelable(contentListener));
                }
                // Unlike the other listeners, the paid event wrapper is installed even when no
                // listener was set.
                adManager.setOnPaidEventListener(new PaidEventWrapper(paidEventListener));
                adManager.setManualImpressionsEnabled(manualImpressionsEnabled);
                // Attach the ad's view to the container.
                if (adManager != null) {
                    try {
                        final ObjectWrapper3 wrappedView = adManager.getView();
                        if (wrappedView != null) {
                            container.addView((View) ObjectWrapper.unwrap(wrappedView));
                        }
                    } catch (RemoteException e) {
                        Logger2.error("#007 Could not call remote method.", e);
                    }
                }
            }
            final AdManager adManager = this.adManager;
            if (adManager.loadAd(adLoaderFactory.createRequestParcel(container.getContext(), adRequest))) {
                // Network extras are recorded only when the manager accepts the request.
                eventTracker.setAdditionalParameters(adRequest.getNetworkExtras());
            }
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
        }
    }

    /** Resumes the ad manager of this {@code AdView}, if there is one. */
    public final void resume() {
        try {
            if (adManager != null) {
                adManager.resume();
            }
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
        }
    }

    /** Destroys the ad manager of this {@code AdView}, if there is one. */
    public final void destroy() {
        try {
            if (adManager != null) {
                adManager.destroy();
            }
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
        }
    }

    public final AdCallbackListener getAdListener() {
        return adListener;
    }

    /**
     * Gets the {@link AdClickListener} of this {@code AdView}.
     */
    public final AdClickListener getAppEventListener() {
        return appEventListener;
    }

    public final VideoSettings getVideoOptions() {
        return videoOptions;
    }

    /** Gets the ad sizes associated with this {@code AdView}. */
    public final BannerSize[] getAdSizes() {
        return adSizes;
    }

    /** Returns the paid event listener used for this banner instance. */
    public final PaidEventCallback getPaidEventListener() {
        return paidEventListener;
    }

    public final Flag2 getAdEventBus() {
        return adEventBus;
    }

    /** Gets the {@link ContentListener} of this {@code AdView}. */
    public final ContentListener getContentListener() {
        return contentListener;
    }

    /**
     * Creates an {@code AdView} with the {@code ViewGroup} that will contain the ads and an
     * optional {@link AttributeSet} to read the ad sizes and ad unit ID from.
     */
    AdView2(
            final ViewGroup parent,
            final AttributeSet attributeSet,
            final boolean isInEditMode,
            AdLoaderFactory adLoaderFactory,
            AdManager adManager, int orientation) {
        this.adLoaderFactory = adLoaderFactory;
        this.container = parent;
        // The adManager argument is ignored; a manager is only ever created in loadAd.
        this.adManager = null;
        this.loadInProgress = new AtomicBoolean(false);
        this.orientation = orientation;
        if (attributeSet != null) {
            final Context context = parent.getContext();
            try {
                AttrsParser p = new AttrsParser(context, attributeSet);
                this.adSizes = p.getSizes(isInEditMode);
                this.adUnitId = p.getAdUnitId();
            } catch (IllegalArgumentException e) {
                // Show the error in place of the ad.
                AppHolder.getHelper().addAdLabel(parent, new AdSizeSpec(context, BannerSize.BANNER), e.getMessage(), e.getMessage());
                return;
            }
            // In edit mode, show a placeholder label instead of an ad.
            if (parent.isInEditMode()) {
                final AdLabelHelper helper = AppHolder.getHelper();
                // Assumes the parser returned at least one size.
                final BannerSize firstSize = this.adSizes[0];
                AdSizeSpec labelSize;
                if (firstSize.equals(BannerSize.INVALID)) {
                    labelSize = AdSizeSpec.createInvalid();
                } else {
                    labelSize = new AdSizeSpec(context, firstSize);
                    labelSize.allowExtras = isOrientationFlagSet(this.orientation);
                }
                helper.addDefaultAdLabel(parent, labelSize, "Ads by Google");
                return;
            }
        }
    }

    public final void setAdListener(AdCallbackListener adListener) {
        try {
            this.adListener = adListener;
            if (adManager != null) {
                // A null listener is forwarded as null so the manager drops its previous wrapper.
                adManager.setAdListener(adListener != null ? new DelegatingCallback(adListener) : null);
            }
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
        }
    }

    /**
     * Sets the {@link AdClickListener} of this {@code AdView}.
     */
    public final void setAppEventListener(AdClickListener appEventListener) {
        try {
            this.appEventListener = appEventListener;
            if (adManager != null) {
                adManager.setAppEventListener(appEventListener != null ? new AppEventWrapper(appEventListener) : null);
            }
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
        }
    }

    public final void setVideoOptions(VideoSettings videoOptions) {
        this.videoOptions = videoOptions;
        // Video options are handed to the delegate only; the manager does not receive them
        // directly.
        adDelegate.setVideoOptions(videoOptions);
    }

    /**
     * Sets the ad size of this {@code AdView}. The ad size can only be set once.
     */
    public final void setAdSize(final BannerSize... adSizes) {
        // Guards only against a second call here; setAdSizes itself may still replace the sizes at
        // any time.
        if (this.adSizes != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        setAdSizes(adSizes);
    }

    /**
     * Sets the ad sizes for this {@code AdView} and requests a new layout of the container.
     */
    public final void setAdSizes(final BannerSize... sizes) {
        this.adSizes = sizes;
        try {
            if (adManager != null) {
                // With a live manager the new sizes take effect immediately; without one they wait
                // for the first loadAd.
                adManager.setAdSize(buildAdRequest(container.getContext(), this.adSizes, orientation));
            }
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
        }
        // The container is relaid out whether or not a manager exists, so the new size is
        // measured.
        container.requestLayout();
    }

    /**
     * Sets the ad unit ID for this {@code AdView}. The ad unit ID can only be set once.
     */
    public final void setAdUnitId(final String adUnitId) {
        // A null ID passes this check, so setting null leaves the ID still settable.
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    /**
     * Enables or disables manual impressions for the ad.
     */
    public final void setManualImpressionsEnabled(final boolean manualImpressionsEnabled) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        try {
            if (adManager != null) {
                adManager.setManualImpressionsEnabled(manualImpressionsEnabled);
            }
        } catch (RemoteException re) {
            Logger2.error("#007 Could not call remote method.", re);
        }
    }

    /**
     * Returns the {@link MediaControl} of the ad manager, or {@code null} if there is no ad
     * manager or the call fails.
     */
    public final MediaControl getVideoController() {
        if (adManager != null) {
            try {
                return adManager.getVideoController();
            } catch (RemoteException e) {
                Logger2.error("#007 Could not call remote method.", e);
            }
        }
        return null;
    }

    /** Sets the on paid event listener for this banner instance. */
    public final void setOnPaidEventListener(final PaidEventCallback onPaidEventListener) {
        try {
            this.paidEventListener = onPaidEventListener;
            if (adManager != null) {
                // A new wrapper is sent even for a null listener, matching what loadAd installs.
                adManager.setOnPaidEventListener(new PaidEventWrapper(onPaidEventListener));
            }
        } catch (RemoteException e) {
            Logger2.error("#008 Must be called on the main UI thread.", e);
        }
    }

    /**
     * Gets the {@link AdResponseInfo} for the currently loaded ad.
     */
    public final AdResponseInfo getAdResponseInfo() {
        ResponseInfoParcel responseInfo = null;
        try {
            if (adManager != null) {
                responseInfo = adManager.getResponseInfo();
            }
        } catch (RemoteException e) {
            Logger2.error("#007 Could not call remote method.", e);
        }
        // A null response info is passed on when there is no manager or the call fails.
        return AdResponseInfo.create(responseInfo);
    }

    /**
     * Sets the Content listener to receive Content callbacks for this {@code AdView}.
     */
    public final void setContentListener(final ContentListener contentListener) {
        this.contentListener = contentListener;
        try {
            if (adManager != null) {
                adManager.setContentListener(
                        contentListener == null ? null : new FlagsParcelable(
                                contentListener));
            }
        } catch (RemoteException re) {
            Logger2.error("#007 Could not call remote method.", re);
        }
    }
}
