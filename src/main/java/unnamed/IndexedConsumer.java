/*
 * On each result, casts it to Listener3 and registers it with the stored target and index; another
 * type throws ClassCastException.
 */
package unnamed;

final class IndexedConsumer implements Action {
    private final ListenerTarget target;
    private final int index;

    @Override
    public final void onResult(Object execution) {
        Listener3 listener = (Listener3) execution;
        listener.register(this.target, this.index);
    }

    IndexedConsumer(ListenerTarget ic, int index) {
        this.target = ic;
        this.index = index;
    }
}
