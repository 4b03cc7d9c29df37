/*
 * Hands the direct children of a ViewGroup to a SignalSink, either in child order or grouped by Z
 * from lowest to highest. Each child is passed with this traverser and the same attributes object.
 * The traverser also reports a view's on-screen rectangle as JSON.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ViewTreeTraverser implements SignalCollector2 {

    /**
     * Shared by every getViewRect call, which overwrites both entries each time.
     */
    private final int[] location;

    public ViewTreeTraverser() {
        this.location = new int[2];
    }

    @Override
    public final void traverse(View view, JSONObject attributes, SignalSink sink, boolean aggregate) {
        // A view that is not a ViewGroup has no children, so nothing is collected.
        if (!(view instanceof ViewGroup)) return;
        ViewGroup vg = (ViewGroup) view;
        if (aggregate) {
            // Children with equal Z share one list in child order: children A, B, C at Z 2, 0, 2
            // are collected as B, A, C.
            Map<Float, ArrayList<View>> zOrder = new HashMap<>();
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                ArrayList<View> views = zOrder.get(child.getZ());
                if (views == null) {
                    views = new ArrayList<>();
                    zOrder.put(child.getZ(), views);
                }
                views.add(child);
            }
            List<Float> order = new ArrayList<>(zOrder.keySet());
            // Sorting the keys gives ascending Z, since HashMap iteration order is unspecified.
            Collections.sort(order);

            for (int i = 0, n = order.size(); i < n; i++) {
                ArrayList<View> views = zOrder.get(order.get(i));
                for (int j = 0, n2 = views.size(); j < n2; j++) {
                    sink.collect(views.get(j), this, attributes);
                }
            }
        } else {
            for (int i = 0; i < vg.getChildCount(); i++) {
                sink.collect(vg.getChildAt(i), this, attributes);
            }
        }
    }

    @Override
    public final JSONObject getViewRect(View view) {
        // A null view yields a rect of zeros instead of throwing.
        if (view == null) return JsonUtils3.createRect(0, 0, 0, 0);
        final int width = view.getWidth();
        final int height = view.getHeight();
        // Width and height are read first; the location is in screen coordinates.
        view.getLocationOnScreen(this.location);
        return JsonUtils3.createRect(this.location[0], this.location[1], width, height);
    }
}
