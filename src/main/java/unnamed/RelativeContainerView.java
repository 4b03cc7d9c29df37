/*
 * A RelativeLayout with only the context constructor and no added behavior.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

@Deprecated
public final class RelativeContainerView extends RelativeLayout {

    public RelativeContainerView(Context context) {
        super(context);
    }
}
