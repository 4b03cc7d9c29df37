/*
 * Runnable that forwards one event name and parameter string to its EventSource's listener when
 * run.
 */
package unnamed;

final class ForwardEventTask implements Runnable {
    final EventSource owner;
    final String eventName;
    final String eventParams;

    ForwardEventTask(EventSource owner, String eventName, String eventParams) {
        this.owner = owner;
        this.eventName = eventName;
        this.eventParams = eventParams;
    }

    @Override
    public final void run() {
        // The listener is read at run time, so if it has been cleared by then the event is
        // dropped.
        if (owner.listener != null) {
            owner.listener.dispatch(eventName, eventParams);
        }

    }
}
