/*
 * Builds a ViewHierarchyCollector on the scheduler by walking from the given view up through its
 * parents. Each step records the parent's class name and the index of the child it came from,
 * nearest parent first, and the walk ends at a null parent or right after recording a parent that
 * is not a View.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public final class ViewHierarchyProvider implements Loader<ViewHierarchyCollector> {
    private final Context context;
    private final AdEventContext metadata;
    private final View view;
    private final Scheduler executor;

    @Override
    public ListenableFuture<ViewHierarchyCollector> get() {
        return executor.submit(() -> {
            Context context = this.context;
            AdSize adSize = metadata.adSize;
            List<Bundle> stack = new ArrayList<>();
            View currentView = this.view;
            while (currentView != null) {
                ViewParent parent = currentView.getParent();
                if (parent == null) {
                    break;
                }
                int indexOfChild;
                if (parent instanceof ViewGroup) {
                    indexOfChild = ((ViewGroup) parent).indexOfChild(currentView);
                } else {
                    // Parents that are not ViewGroups get -1; indexOfChild also returns -1 for a
                    // child it does not hold.
                    indexOfChild = -1;
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", parent.getClass().getName());
                bundle.putInt("index_of_child", indexOfChild);
                stack.add(bundle);
                // A non-View parent is still recorded but ends the walk, since the cast below
                // needs a View.
                if (!(parent instanceof View)) {
                    parent = null;
                }
                currentView = (View) parent;
            }
            return new ViewHierarchyCollector(context, adSize, stack);
        });
    }

    public ViewHierarchyProvider(Scheduler executor, Context context, AdEventContext metadata, ViewGroup view) {
        this.executor = executor;
        this.context = context;
        this.metadata = metadata;
        this.view = view;
    }
}
