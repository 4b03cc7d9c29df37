/*
 * Defines a RelativeLayout subtype with only a protected no-argument constructor.
 */
package unnamed;

import android.widget.RelativeLayout;

public class AdLayout extends RelativeLayout {

    protected AdLayout() {
        super(null);
    }
}
