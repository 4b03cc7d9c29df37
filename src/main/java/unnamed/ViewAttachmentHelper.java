/*
 * ViewBase variant for API 19 and up that asks the view itself about window attachment and builds
 * layout params that fill the parent.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(19)
public class ViewAttachmentHelper extends ViewBase {
    @Override // unnamed.ViewBase
    public final boolean isViewAttached(View view) {
        return view.isAttachedToWindow();
    }

    @Override // unnamed.ViewBase
    public final ViewGroup.LayoutParams createLayoutParams() {
        // -1 is MATCH_PARENT for both width and height.
        return new ViewGroup.LayoutParams(-1, -1);
    }
}
