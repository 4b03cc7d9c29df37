/*
 * Relays bounds changes of an ad web view to its client controller as a new on-screen position.
 */
package unnamed;

import android.graphics.Rect;

final class BoundsListener implements Overlay {
    private final AdWebView owner;

    @Override
    public final void onBoundsChanged(LayoutEvent event) {
        ViewController controller = owner.getAdWebViewClient();
        Rect rect = event.visibleRect;
        // Only the left and top edges are used, so the rect's size is ignored.
        controller.updatePosition(rect.left, rect.top, false);
    }

    BoundsListener(AdWebView owner) {
        this.owner = owner;
    }
}
