/*
 * Forwards scroll-change events from a view's tree observer to a listener that is held only by a
 * weak reference, so this registration does not keep the listener alive. The base class calls the
 * two hooks to add and remove this object on an observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

final class WeakScrollListener extends ViewObserverHolder implements
    ViewTreeObserver.OnScrollChangedListener {

    private final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

    public WeakScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        super(view);
        listenerRef = new WeakReference<ViewTreeObserver.OnScrollChangedListener>(listener);
    }

    @Override
    protected final void registerObserver(ViewTreeObserver observer) {
        observer.addOnScrollChangedListener(this);
    }

    @Override
    protected final void unregisterObserver(ViewTreeObserver observer) {
        observer.removeOnScrollChangedListener(this);
    }

    @Override
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener listener = listenerRef.get();

        // Once the listener has been garbage collected, the next scroll event calls the base
        // class's detach() instead of forwarding.
        if (listener == null) {
            detach();
        } else {
            listener.onScrollChanged();
        }
    }

}
