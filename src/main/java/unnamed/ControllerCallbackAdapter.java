package unnamed;

/**
 * Forwards callbacks to a {@link AdClickListener} instance.
 */
public final class ControllerCallbackAdapter extends AdClickListenerStub {

    private final AdClickListener controller;

    public ControllerCallbackAdapter(AdClickListener controller) {
        this.controller = controller;
    }

    /**
     * notifyComplete is forwarded as the controller's onDone; nothing else is forwarded here.
     */
    @Override
    public final void notifyComplete() {
        controller.onDone();
    }
}
