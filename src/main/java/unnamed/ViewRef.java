/*
 * Holds a View weakly, so the reference doesn't keep it from garbage collection.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewRef extends WeakReference<View>
{
    public ViewRef(final View view) {
        super(view);
    }
}
