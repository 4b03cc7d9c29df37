/*
 * AdRequest subclass holding a View together with its AdWebView controller, position, index, click
 * and focus flags and a Recorder, all fixed at construction; only callback can change later. Most
 * methods return fields or forward to the controller or recorder.
 */
package unnamed;

import android.view.View;

public final class ViewTrackingHolder extends AdRequest {
    
    private final View view;
    private final AdWebView controller;
    private final ItemModel position;
    private final int index;
    private final boolean clickable;
    private final boolean focusable;
    private final Recorder recorder;
    private ViewCallback callback;
    
    ViewTrackingHolder(final Services services, final View view, final AdWebView controller, final ItemModel position, final int index, final boolean clickable, final boolean focusable, final Recorder recorder) {
        super(services);
        this.view = view;
        this.controller = controller;
        this.position = position;
        this.index = index;
        this.clickable = clickable;
        this.focusable = focusable;
        this.recorder = recorder;
    }
    
    public final ItemModel resolvePosition() {
        // Passes the inherited adRequest's nativeAd and the stored position to
        // AdSizeConverter.selectFirst.
        return AdSizeConverter.selectFirst(this.adRequest.nativeAd, this.position);
    }
    
    public final boolean isOverlayActive() {
        // Returns false when the controller has no overlay state. The state is fetched twice, once
        // for the null check and once for isActive.
        return this.controller.getOverlayState() != null && this.controller.getOverlayState().isActive();
    }
    
    public final boolean isFocusable() {
        return this.focusable;
    }
    
    public final void dispatch(final ResultCallback14 overlay) {
        this.controller.setInterstitialOverlay(overlay);
    }
    
    public final boolean shouldRetry() {
        // True exactly when the controller reports that it is loading.
        return this.controller.isLoading() ? true : false;
    }
    
    public final void recordEvent(final long timestamp, final int eventType) {
        this.recorder.record(timestamp, eventType);
    }
    
    public final int getIndex() {
        return this.index;
    }
    
    public final View getView() {
        return this.view;
    }
    
    public final boolean isClickable() {
        return this.clickable;
    }
    
    public final void setCallback(final ViewCallback callback) {
        this.callback = callback;
    }
    
    /**
     * Null until setCallback has been called.
     */
    public final ViewCallback getCallback() {
        return this.callback;
    }
}
