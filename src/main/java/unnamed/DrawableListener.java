/*
 * Callback pair that is told when a drawable is set and when one is cleared.
 */
package unnamed;

import android.graphics.drawable.Drawable;

interface DrawableListener {
    void onDrawableSet(Drawable drawable);

    void onDrawableCleared(Drawable drawable);
}
