/*
 * Callback interface that receives a Rect describing new bounds.
 */
package unnamed;

import android.graphics.Rect;

public interface BoundsChangeListener {
    public void onBoundsChanged(final Rect bounds);
}
