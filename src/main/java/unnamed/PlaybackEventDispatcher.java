/*
 * Turns each task lifecycle callback (open, close, ready and error) into an action object wrapping
 * the future, plus the exception for errors. Each action is passed to notifyListeners of the
 * Broadcaster base class, which was given the ReportingListener bindings at construction.
 */
package unnamed;

import java.util.Set;

final class PlaybackEventDispatcher extends Broadcaster<ReportingListener>
        implements TaskLifecycleEvent<RenderSignal> {

    PlaybackEventDispatcher(Set<ListenerBinding<ReportingListener>> listeners) { super(listeners); }

    @Override
    public final void onOpen(ForwardingFuture<RenderSignal, ?> future) {
        notifyListeners(new OpenedAction(future));
    }

    @Override
    public final void onClose(ForwardingFuture<RenderSignal, ?> future) {
        notifyListeners(new ClosedAction(future));
    }

    @Override
    public final void onReady(ForwardingFuture<RenderSignal, ?> future) {
        notifyListeners(new ReadyAction(future));
    }

    @Override
    public final void onError(ForwardingFuture<RenderSignal, ?> future, Throwable exception) {
        notifyListeners(new FailedAction(future, exception));
    }
}
