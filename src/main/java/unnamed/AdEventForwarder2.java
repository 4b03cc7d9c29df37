/*
 * Relays adapter lifecycle callbacks to up to three installed targets, holding the instance lock
 * for every callback and setter so a target is never swapped mid-dispatch. Each callback checks
 * its target for null and does nothing when it is unset, so events that arrive before
 * setMediatorListener, setAdapterRequest or onCompleted are dropped. Request and init-failure
 * events go to the request context, success and failure go to the ad listener, and the remaining
 * lifecycle events go to the mediator.
 */
package unnamed;

import javax.annotation.concurrent.GuardedBy;

// Forwards adapter lifecycle events to the registered listener, request and callback.
public final class AdEventForwarder2 extends AdEventForwarderBase implements AdCallback {
    /**
     * Target for start, pause, resume, stop, error, close and destroy; every handler except
     * onPause casts it to MediatorAdapter, so any other implementation throws ClassCastException
     * there.
     */
    @GuardedBy("this")
    private MediatorListener mediatorListener;
    /**
     * Installed via setAdapterRequest; both users cast it to RequestContext, so it must be one.
     */
    @GuardedBy("this")
    private RequestCallback adapterRequest;
    @GuardedBy("this")
    private AppEventListener3 adListener;

    @Override
    public final synchronized void onRequest(ObjectWrapper3 objectWrapper) {
        // Builds a runnable from the context's request, session and callback as they are at this
        // moment, and hands it to the owner's executor instead of running it here.
        if (adapterRequest != null) {
            ((RequestContext) adapterRequest).owner.executor.execute(
                    new RequestRunnable(((RequestContext) adapterRequest),
                            ((RequestContext) adapterRequest).request,
                            ((RequestContext) adapterRequest).session,
                            ((RequestContext) adapterRequest).callback));
        }
    }

    @Override
    public final synchronized void onSuccess(ObjectWrapper3 objectWrapper) {
        if (adListener != null) {
            adListener.onSuccess();
        }
    }

    @Override
    public final synchronized void onStart(ObjectWrapper3 objectWrapper) {
        if (mediatorListener != null) {
            MediatorAdapter adapter = (MediatorAdapter) mediatorListener;
            adapter.loader.load();
        }
    }

    @Override
    public final synchronized void onPause(ObjectWrapper3 objectWrapper) {
        if (mediatorListener != null) {
            mediatorListener.handlePause(objectWrapper);
        }
    }

    @Override
    public final synchronized void onResume(ObjectWrapper3 objectWrapper) {
        if (mediatorListener != null) {
            MediatorAdapter adapter = (MediatorAdapter) mediatorListener;
            adapter.resumer.resume();
        }
    }

    @Override
    public final synchronized void onStop(ObjectWrapper3 objectWrapper) {
        if (mediatorListener != null) {
            MediatorAdapter adapter = (MediatorAdapter) mediatorListener;
            adapter.stopper.stop();
        }
    }

    @Override
    public final synchronized void onInitFailed(ObjectWrapper3 objectWrapper, int errorCode) {
        if (adapterRequest != null) {
            // String.valueOf maps a null name to "null", so the bare message is used only for an
            // empty name.
            String valueOf = String.valueOf(((RequestContext) adapterRequest).callback.adapterName);
            Logger2.error(valueOf.length() != 0 ? "Fail to initialize adapter ".concat(valueOf) :
                    new String("Fail to initialize adapter "));
        }
    }

    @Override
    public final synchronized void onFailed(ObjectWrapper3 objectWrapper, int errorCode) {
        if (adListener != null) {
            // The error code reaches the ad listener unchanged.
            adListener.onFailed(errorCode);
        }
    }

    @Override
    public final synchronized void onError(ObjectWrapper3 objectWrapper, LoadError loadError) {
        if (mediatorListener != null) {
            MediatorAdapter adapter = (MediatorAdapter) mediatorListener;
            adapter.loader.error(loadError);
        }
    }

    @Override
    public final synchronized void onClose(ObjectWrapper3 objectWrapper) {
        if (mediatorListener != null) {
            MediatorAdapter adapter = (MediatorAdapter) mediatorListener;
            adapter.stopper.close();
        }
    }

    @Override
    public final synchronized void onDestroy(ObjectWrapper3 objectWrapper) {
        if (mediatorListener != null) {
            MediatorAdapter adapter = (MediatorAdapter) mediatorListener;
            adapter.destroyer.destroy();
        }
    }

    @Override
    public final synchronized void onCompleted(AppEventListener3 appEventListener) {
        // adListener is installed here rather than by a setter, so success and failure events are
        // dropped until this runs.
        adListener = appEventListener;
    }

    public final synchronized void setMediatorListener(MediatorListener mediatorListener) {
        this.mediatorListener = mediatorListener;
    }

    public final synchronized void setAdapterRequest(RequestCallback requestCallback) {
        adapterRequest = requestCallback;
    }
}
