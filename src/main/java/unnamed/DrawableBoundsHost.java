package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Interface to set or update a host containing a drawable.
 */
public interface DrawableBoundsHost {

    /** Sets the drawable. */
    void setDrawable(Drawable drawable);

    /** Sets the bounds of the drawable. */
    void setBounds(int left, int top, int right, int bottom);

    /** Returns whether the layout of the host is rtl. */
    boolean isRtl();

}
