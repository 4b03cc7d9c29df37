/*
 * Relays dismiss to the dismiss handler and then the close handler of the stored Settings4, and
 * relays show to its show handler. attachView does nothing.
 */
package unnamed;

import android.view.View;

final class ViewLifecycleListener implements ViewCallbacks {
    final Settings4 attachedView;

    ViewLifecycleListener(Request6 request, Settings4 settings) {
        attachedView = settings;
    }

    @Override
    public final void attachView(View view) {
    }

    @Override
    public final void dismiss() {
        this.attachedView.getDismissHandler().onDismissed();
        this.attachedView.getCloseHandler().onDismissed();
    }

    @Override
    public final void show() {
        this.attachedView.getShowHandler().onShown();
    }
}
