/*
 * Gathers the distinct root views of foreground activity observers whose views are attached, shown
 * and under no fully transparent ancestor, sorts them by ascending z, and passes each in turn to
 * the signal sink together with the delegate collector and the given JSON object. When no observer
 * registry exists the list stays empty and the sink is never called.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

public final class ViewSignalCollector
        implements
        SignalCollector2
{
    private final SignalCollector2 delegate;

    @Override
    public final JSONObject getViewInfo(View view) {
        throw null;
    }

    @Override
    public final void collectRootViews(View view, JSONObject jsonObject, SignalSink signalSink, boolean z) {
        ArrayList arrayList = new ArrayList();

        ObserverRegistry offer = ObserverRegistry.getInstance();

        if (offer != null)
        {
            Collection<ActivityObserver> announceEvent = offer.getForegroundListeners();
            int length = announceEvent.size();
            // Used as a set of roots compared by reference, not equals; capacity is sized from the
            // observer count.
            IdentityHashMap identityHashMap = new IdentityHashMap((length * 2) + 3);

            l1:
            for (ActivityObserver observer : announceEvent) {
                View target = observer.getView();
                if (target != null) {
                    if (target.isAttachedToWindow()) {
                        if (target.isShown()) {
                            View view2 = target;
                            // Walks from the view up through every parent that is itself a View;
                            // the walk ends at the first non-View parent.
                            while (view2 != null) {
                                if (view2.getAlpha() == 0.0f) {
                                    // a fully transparent ancestor hides this view
                                    continue l1;
                                }
                                ViewParent parent = view2.getParent();
                                if (parent instanceof View) {
                                    view2 = (View) parent;
                                } else {
                                    view2 = null;
                                }
                            }
                            // Several observers can share one root; only the first one seen adds
                            // it.
                            target = target.getRootView();
                            if (target != null && !identityHashMap.containsKey(target)) {
                                identityHashMap.put(target, target);

                                float rootZ = ViewLayering.getZ(target);

                                // keep the root views sorted by ascending z
                                int position;
                                // Insertion step: moves left past roots with greater z, so a root
                                // with equal z goes after existing ones. With z values 0 and 2
                                // already listed, a new root at z 1 lands at index 1, giving 0, 1,
                                // 2.
                                for (position = arrayList.size(); position > 0 && ViewLayering.getZ((View) arrayList.get(position - 1)) > rootZ; position--) {
                                }
                                arrayList.add(position, target);
                            }
                        }
                    }
                }
            }
        }
        // Roots are handed to the sink lowest z first.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            signalSink.process((View) arrayList.get(i), this.delegate, jsonObject);
        }
    }

    public ViewSignalCollector(final SignalCollector2 delegate) {
        this.delegate = delegate;
    }
}
