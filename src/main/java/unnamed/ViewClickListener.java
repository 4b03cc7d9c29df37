/*
 * Click listener that forwards each click to its ClickHost as handleClick(true), whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {
    final ClickHost host;

    @Override
    public final void onClick(View view) {
        this.host.handleClick(true);
    }

    ViewClickListener(ClickHost host) {
        this.host = host;
    }
}
