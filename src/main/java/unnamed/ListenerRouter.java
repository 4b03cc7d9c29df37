/*
 * Maps render signals to Dimensions and forwards one Dimensions field to the EventDispatcher per
 * lifecycle event: width on start, height on stop, depth on error, nothing on progress. Signals
 * absent from the map are ignored, and the id argument is never read.
 */
package unnamed;

import java.util.Map;

public final class ListenerRouter implements ReportingListener {
    private final Map<RenderSignal, Dimensions> listenerMap;
    private final EventDispatcher listener;

    @Override
    public void onStart(RenderSignal signal, String id) {
        Map<RenderSignal, Dimensions> map = this.listenerMap;
        // containsKey guards the lookup; a key mapped to null would still pass this check and
        // throw on .width.
        if (map.containsKey(signal)) {
            listener.dispatch(map.get(signal).width);
        }
    }

    @Override
    public void onStop(RenderSignal signal, String id) {
        Map<RenderSignal, Dimensions> map = this.listenerMap;
        if (map.containsKey(signal)) {
            listener.dispatch(map.get(signal).height);
        }
    }

    @Override
    public void onProgress(RenderSignal signal, String id) {
    }

    @Override
    public void onError(RenderSignal signal, String id, Throwable error) {
        Map<RenderSignal, Dimensions> map = this.listenerMap;
        if (map.containsKey(signal)) {
            listener.dispatch(map.get(signal).depth);
        }
    }

    ListenerRouter(EventDispatcher listener, Map<RenderSignal, Dimensions> listenerMap) {
        this.listenerMap = listenerMap;
        this.listener = listener;
    }
}
