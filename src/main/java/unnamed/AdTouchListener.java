/*
 * Adapts an ad controller to the interaction-delegate interface. Touch events and signal queries
 * pass straight through to the controller. A triggered click is forwarded with the container view
 * only when the controller holds a view for at least one clickable asset name.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class AdTouchListener implements AdInteractionDelegate {
    final ViewGroup adContainer;
    final AdController adController;

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        // No view is passed, so the controller receives only the motion event.
        this.adController.onTouch(null, motionEvent);
    }

    @Override
    public final JSONObject getTouchSignals() {
        return this.adController.getTouchSignals();
    }

    @Override
    public final JSONObject getClickSignals() {
        return this.adController.getClickSignals();
    }

    @Override
    public final void triggerClick() {
        AdController controller = this.adController;
        List assetNames = NativeAdAssets.clickableAssetNames;
        Map<String, WeakReference<View>> views = controller.getAssetViews();
        // With no asset-view map the click is dropped; the first clickable name found in the map
        // fires a single click and ends the scan.
        if (views != null) {
            int size = assetNames.size();
            for (int i = 0; i < size; i++) {
                // An entry counts even if its weak reference has been cleared, since only the
                // reference itself is checked.
                if (views.get((String) assetNames.get(i)) != null) {
                    this.adController.onClick(this.adContainer);
                    return;
                }
            }
        }
    }

    AdTouchListener(AdController controller, ViewGroup viewGroup) {
        this.adController = controller;
        this.adContainer = viewGroup;
    }
}
