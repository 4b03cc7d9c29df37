/*
 * Abstract callback that reports either an integer error code or a loaded Typeface with a boolean
 * flag.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onError(int i);

    public abstract void onFontLoaded(Typeface typeface, boolean z);
}
