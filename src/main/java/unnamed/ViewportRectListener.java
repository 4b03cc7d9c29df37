/*
 * On each event, moves the host's ad web view client to the top-left corner of the event's bounds.
 */
package unnamed;

import android.graphics.Rect;

final class ViewportRectListener implements Overlay {
    private final Host host;

    ViewportRectListener(Host host) {
        this.host = host;
    }

    @Override
    public final void onEvent(ConsumerTarget consumerTarget) {
        ViewController adWebViewClient = this.host.getAdWebViewClient();
        Rect rect = consumerTarget.bounds;
        // Only left and top are used; the size of the rect is ignored, and false is passed as the
        // third argument.
        adWebViewClient.setPosition(rect.left, rect.top, false);
    }
}
