/*
 * Layout listener that hands each event's payload to the AdController given at construction by
 * calling dispatch.
 */
package unnamed;

public final class SignalForwarder implements LayoutListener {
    private final AdController listener;

    @Override
    public final void onLayout(LayoutEvent layoutEvent) {
        AdController adController = this.listener;
        adController.dispatch(layoutEvent.payload);
    }

    public SignalForwarder(AdController adController) {
        this.listener = adController;
    }
}
