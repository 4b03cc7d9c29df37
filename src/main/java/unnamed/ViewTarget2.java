/*
 * Binds a Glide load to a View. The current Request is stored as a view tag under one static tag
 * id, and SizeDeterminer works out the load's size from layout params, measured size and padding.
 * While no valid size is known, callbacks wait in a list, and a pre-draw listener rechecks before
 * each draw, notifying and clearing them once both sides are valid. The tag id can change only
 * before the first request is stored. An attach-state listener is added when a load starts and
 * removed on clear while the view is not attached.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Preconditions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Deprecated
public abstract class ViewTarget2<T extends View, Z> extends BaseTarget<Z> {
    /**
     * Shared by every instance; it is the key under which each view's Request is stored.
     */
    private static int tagId;
    /**
     * Becomes true on the first setTag and never resets; after that, setTagId refuses changes.
     */
    private static boolean isTagSet;
    protected final T view;
    private final SizeDeterminer sizeDeterminer;
    private View.OnAttachStateChangeListener attachStateListener;
    private boolean isAttachListenerAdded;
    private boolean isAttached;

    public ViewTarget2(T view) {
        this.view = (T) Preconditions.checkNotNull(view);
        this.sizeDeterminer = new SizeDeterminer(view);
    }

    @Deprecated
    public static void setTagId(int tagId) {
        // Rejects any change once a tag has been written, because requests already stored under
        // the old id could no longer be found by getRequest.
        if (isTagSet) {
            throw new IllegalArgumentException("You cannot set the tag id more than once or change the tag id after the first request has been made");
        } else {
            ViewTarget2.tagId = tagId;
        }
    }

    private Object getTag() {
        return this.view.getTag(tagId);
    }

    private void addAttachStateListener() {
        View.OnAttachStateChangeListener listener = this.attachStateListener;
        // Adds the listener at most once, and only when one exists; isAttachListenerAdded prevents
        // double registration.
        if (listener != null && !this.isAttachListenerAdded) {
            this.view.addOnAttachStateChangeListener(listener);
            this.isAttachListenerAdded = true;
        }
    }

    private void removeAttachStateListener() {
        View.OnAttachStateChangeListener listener = this.attachStateListener;
        // Mirror of the add: removes only what was added, so repeated clears do nothing more.
        if (listener != null && this.isAttachListenerAdded) {
            this.view.removeOnAttachStateChangeListener(listener);
            this.isAttachListenerAdded = false;
        }
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        this.sizeDeterminer.getSize(cb);
    }

    @Override
    public Request getRequest() {
        // A null tag means there is no request; any other non-Request tag means the same tag slot
        // was used for something else, which is rejected.
        Object tag = this.getTag();
        Request request = null;
        if (tag != null) {
            if (tag instanceof Request) {
                request = (Request)tag;
            } else {
                throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
            }
        }

        return request;
    }

    @Override
    public void setRequest(Request request) {
        this.setTag(request);
    }

    private void setTag(Object tag) {
        // Writing any tag, even null, locks the tag id against later changes.
        isTagSet = true;
        this.view.setTag(tagId, tag);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        this.addAttachStateListener();
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
        this.sizeDeterminer.removeCallback(cb);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Drops pending size callbacks and the pre-draw listener, then removes the attach listener
        // unless the view is attached.
        super.onLoadCleared(placeholder);
        this.sizeDeterminer.clearCallbacksAndListener();
        if (!this.isAttached) {
            this.removeAttachStateListener();
        }

    }

    @Override
    public String toString() {
        return "Target for: " + this.view;
    }

    static {
        // The tag id starts as ResourceIds7.resourceId and can be replaced by setTagId until the
        // first request is stored.
        tagId = ResourceIds7.resourceId;
    }

    /**
     * Works out the target width and height for a view, answering at once when both are known or
     * queueing callbacks until a later pre-draw pass finds them.
     */
    static final class SizeDeterminer {

        private final View view;
        private final List<SizeReadyCallback> callbacks;
        private PreDrawListener preDrawListener;
        /**
         * Cached longest side of the default display, computed once and shared by all instances.
         */
        static Integer maxDisplayLength;
        /**
         * When set, a view with a layout pending is treated as unsized, so the size is taken after
         * layout.
         */
        boolean waitForLayout;

        SizeDeterminer(View view) {
            this.callbacks = new ArrayList<>();
            this.view = view;
        }

        /**
         * Uses the larger of the display's width and height; e.g. a 1080 by 1920 display gives
         * 1920.
         */
        private static int getMaxDisplayLength(Context context) {
            if (maxDisplayLength == null) {
                WindowManager windowManager = Preconditions.checkNotNull((WindowManager)context.getSystemService("window"));
                Display display = windowManager.getDefaultDisplay();
                Point displayDimensions = new Point();
                display.getSize(displayDimensions);
                maxDisplayLength = Math.max(displayDimensions.x, displayDimensions.y);
            }

            return maxDisplayLength;
        }

        private int getTargetHeight() {
            int verticalPadding = this.view.getPaddingTop() + this.view.getPaddingBottom();
            ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
            // Without layout params, 0 is used, so the choice falls through to the measured size.
            int layoutParamSize = layoutParams != null ? layoutParams.height : 0;
            return this.getTargetDimen(this.view.getHeight(), layoutParamSize, verticalPadding);
        }

        /**
         * Picks the size in this order: layout param minus padding, then measured size minus
         * padding, then the display length for wrap-content. E.g. param 300 with padding 20 gives
         * 280, while param -2 (WRAP_CONTENT), measured size 0 and no layout pending give the
         * longest display side. Otherwise it returns 0, which the callers treat as not yet known.
         */
        private int getTargetDimen(int viewSize, int paramSize, int paddingSize) {
            int adjustedParamSize = paramSize - paddingSize;
            if (adjustedParamSize > 0) {
                return adjustedParamSize;
            } else if (this.waitForLayout && this.view.isLayoutRequested()) {
                return 0;
            } else {
                int adjustedViewSize = viewSize - paddingSize;
                if (adjustedViewSize > 0) {
                    return adjustedViewSize;
                } else if (!this.view.isLayoutRequested() && paramSize == -2) {
                    return getMaxDisplayLength(this.view.getContext());
                } else {
                    return 0;
                }
            }
        }

        private int getTargetWidth() {
            int horizontalPadding = this.view.getPaddingLeft() + this.view.getPaddingRight();
            ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
            int layoutParamSize = layoutParams != null ? layoutParams.width : 0;
            return this.getTargetDimen(this.view.getWidth(), layoutParamSize, horizontalPadding);
        }

        /**
         * Runs before each draw. It does nothing when no callbacks are waiting; on a valid size it
         * notifies all of them and clears them along with the listener.
         */
        void checkCurrentDimensions() {
            if (!this.callbacks.isEmpty()) {
                int targetWidth = this.getTargetWidth();
                int targetHeight = this.getTargetHeight();
                if (this.areDimensionsValid(targetWidth, targetHeight)) {
                    this.notifyCallbacks(targetWidth, targetHeight);
                    this.clearCallbacksAndListener();
                }
            }
        }

        private void notifyCallbacks(int width, int height) {
            // Iterates over a copy, so a callback can call removeCallback or getSize during
            // notification without disturbing the loop.
            Iterator iterator = (new ArrayList(this.callbacks)).iterator();

            while(iterator.hasNext()) {
                SizeReadyCallback cb = (SizeReadyCallback)iterator.next();
                cb.onSizeReady(width, height);
            }

        }

        void clearCallbacksAndListener() {
            ViewTreeObserver observer = this.view.getViewTreeObserver();
            // Removing a listener from an observer that is no longer alive throws
            // IllegalStateException, so the removal is skipped in that case.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this.preDrawListener);
            }

            this.preDrawListener = null;
            this.callbacks.clear();
        }

        /**
         * Answers at once when both sizes are valid; otherwise it adds the callback once and
         * installs a single pre-draw listener shared by all waiting callbacks.
         */
        void getSize(SizeReadyCallback cb) {
            int currentWidth = this.getTargetWidth();
            int currentHeight = this.getTargetHeight();
            if (this.areDimensionsValid(currentWidth, currentHeight)) {
                cb.onSizeReady(currentWidth, currentHeight);
            } else {
                if (!this.callbacks.contains(cb)) {
                    this.callbacks.add(cb);
                }

                if (this.preDrawListener == null) {
                    ViewTreeObserver observer = this.view.getViewTreeObserver();
                    this.preDrawListener = new PreDrawListener(this);
                    observer.addOnPreDrawListener(this.preDrawListener);
                }

            }
        }

        /**
         * Removes only the callback; the pre-draw listener stays until the next clear, and
         * checkCurrentDimensions ignores it while the list is empty.
         */
        void removeCallback(SizeReadyCallback cb) {
            this.callbacks.remove(cb);
        }

        private boolean areDimensionsValid(int width, int height) {
            return this.isValidDimension(width) && this.isValidDimension(height);
        }

        /**
         * Positive sizes and Integer.MIN_VALUE are accepted, while 0 and other negative values are
         * not; e.g. a width of 0 keeps the callback waiting.
         */
        private boolean isValidDimension(int dimen) {
            return dimen > 0 || dimen == -2147483648;
        }

        /**
         * Holds its SizeDeterminer weakly, so the view's observer does not keep it reachable.
         */
        private static final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
            private final WeakReference<SizeDeterminer> sizeDeterminerRef;

            PreDrawListener(SizeDeterminer sizeDeterminer) {
                this.sizeDeterminerRef = new WeakReference<>(sizeDeterminer);
            }

            @Override
            public boolean onPreDraw() {
                if (Log.isLoggable("ViewTarget", 2)) {
                    String message = "OnGlobalLayoutListener called attachStateListener=";
                    (new StringBuilder(message)).append(this);
                }

                SizeDeterminer sizeDeterminer = this.sizeDeterminerRef.get();
                if (sizeDeterminer != null) {
                    sizeDeterminer.checkCurrentDimensions();
                }

                // Returning true lets the draw proceed whether or not a size was found.
                return true;
            }
        }
    }
}
