/*
 * Runnable that, when run, passes its stored view to the callback's handleView.
 */
package unnamed;

import android.view.View;

final class ViewRunnable implements Runnable
{
    final JsWebCallback callback;
    final View view;
    
    @Override
    public final void run() {
        callback.handleView(view);
    }
    
    ViewRunnable(final JsWebCallback callback, final View view) {
        this.callback = callback;
        this.view = view;
    }
}
