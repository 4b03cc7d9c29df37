/*
 * Action that passes the holder's current timeline and the stored index to a Listener3's
 * onTimelineChanged.
 */
package unnamed;

final class IndexedSetter implements Action {
    private final ResultHolder target;
    private final int index;

    @Override
    public final void onResult(Object listener) {
        ((Listener3) listener).onTimelineChanged(this.target.timeline, this.index);
    }

    IndexedSetter(ResultHolder result, int index) {
        this.target = result;
        this.index = index;
    }
}
