/*
 * A LinearLayoutCompat that draws an optional foreground Drawable over its children. The
 * drawable's bounds are recomputed lazily in draw, and only after onSizeChanged or a changed
 * layout sets boundsChanged. The recompute places the drawable's intrinsic size inside either the
 * whole view or the padded area, using foregroundGravity. The other overrides keep the drawable's
 * state, hotspot, animation and invalidation callbacks in step with the view.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

public class ForegroundLayout extends androidx.appcompat.widget.LinearLayoutCompat {
    /**
     * Set by onSizeChanged and onLayout, and cleared in draw once the drawable's bounds are
     * recomputed.
     */
    boolean boundsChanged;
    /**
     * True places the foreground over the whole view; false keeps it inside the padding.
     */
    protected boolean fillParent;
    private Drawable foregroundDrawable;
    private int foregroundGravity;
    /**
     * Both rects are reused on every bounds update, so draw allocates nothing.
     */
    private final Rect contentBounds = new Rect();
    private final Rect overlayBounds = new Rect();

    public ForegroundLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override // android.view.View
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Drawable drawable = this.foregroundDrawable;
        if (drawable != null) {
            // Example: a 200x100 view with 10 px padding on each side and fillParent false gives a
            // container of (10, 10, 190, 90). Gravity.apply then fits the drawable's intrinsic
            // size inside it.
            if (this.boundsChanged) {
                this.boundsChanged = false;
                Rect rect = this.contentBounds;
                Rect rect2 = this.overlayBounds;
                int right = getRight() - getLeft();
                int bottom = getBottom() - getTop();
                if (this.fillParent) {
                    rect.set(0, 0, right, bottom);
                } else {
                    rect.set(getPaddingLeft(), getPaddingTop(), right - getPaddingRight(), bottom - getPaddingBottom());
                }
                Gravity.apply(this.foregroundGravity, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), rect, rect2);
                drawable.setBounds(rect2);
            }
            drawable.draw(canvas);
        }
    }

    @Override // android.view.View
    @TargetApi(21)
    public void drawableHotspotChanged(float f, float f2) {
        super.drawableHotspotChanged(f, f2);
        Drawable drawable = this.foregroundDrawable;
        if (drawable != null) {
            drawable.setHotspot(f, f2);
        }
    }

    @Override // android.view.View
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.foregroundDrawable;
        if (drawable != null && drawable.isStateful()) {
            this.foregroundDrawable.setState(getDrawableState());
        }
    }

    @Override // android.view.View
    public Drawable getForeground() {
        return this.foregroundDrawable;
    }

    @Override // android.view.View
    public int getForegroundGravity() {
        return this.foregroundGravity;
    }

    @Override // android.view.View
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.foregroundDrawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // ORing keeps a pending true from an earlier pass when this layout reports no change.
        this.boundsChanged = z | this.boundsChanged;
    }

    @Override // android.view.View
    protected void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        this.boundsChanged = true;
    }

    @Override // android.view.View
    public void setForeground(Drawable drawable) {
        Drawable drawable2 = this.foregroundDrawable;
        // Replacing a drawable first detaches the old one's callback and scheduled frames, so the
        // old drawable no longer invalidates this view.
        if (drawable2 != drawable) {
            if (drawable2 != null) {
                drawable2.setCallback(null);
                unscheduleDrawable(this.foregroundDrawable);
            }
            this.foregroundDrawable = drawable;
            if (drawable != null) {
                // Clears the skip-draw flag so draw runs and paints the foreground even when there
                // is no background.
                setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }
                if (this.foregroundGravity == 119) {
                    drawable.getPadding(new Rect());
                }
            } else {
                // With no foreground, the view may skip drawing again.
                setWillNotDraw(true);
            }
            requestLayout();
            invalidate();
        }
    }

    @Override // android.view.View
    public void setForegroundGravity(int i) {
        if (this.foregroundGravity != i) {
            // A gravity with none of the 8388615 bits gets 8388611 added, and one with none of the
            // 112 bits gets 48, so each axis always has a value.
            if ((8388615 & i) == 0) {
                i |= 8388611;
            }
            if ((i & 112) == 0) {
                i |= 48;
            }
            this.foregroundGravity = i;
            Drawable drawable = this.foregroundDrawable;
            if (i == 119 && drawable != null) {
                Rect rect = new Rect();
                drawable.getPadding(rect);
            }
            requestLayout();
        }
    }

    @Override // android.view.View
    protected boolean verifyDrawable(Drawable drawable) {
        // Accepting the foreground lets its invalidation and scheduling callbacks reach this view.
        return super.verifyDrawable(drawable) || drawable == this.foregroundDrawable;
    }

    /**
     * The gravity here comes straight from the attribute, bypassing the defaults that
     * setForegroundGravity adds.
     */
    public ForegroundLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.foregroundGravity = 119;
        this.fillParent = true;
        this.boundsChanged = false;
        TypedArray attributes = com.google.android.material.internal.ThemeEnforcement.obtainStyledAttributes(context, attributeSet, com.google.android.material.R.styleable.ForegroundLinearLayout, i, 0);
        this.foregroundGravity = attributes.getInt(com.google.android.material.R.styleable.ForegroundLinearLayout_android_foregroundGravity, this.foregroundGravity);
        Drawable drawable = attributes.getDrawable(com.google.android.material.R.styleable.ForegroundLinearLayout_android_foreground);
        if (drawable != null) {
            setForeground(drawable);
        }
        // The foregroundInsidePadding attribute, default true, goes into fillParent. It is read
        // after setForeground, which does not use it.
        this.fillParent = attributes.getBoolean(com.google.android.material.R.styleable.ForegroundLinearLayout_foregroundInsidePadding, true);
        // The TypedArray must be recycled after the last read.
        attributes.recycle();
    }
}
