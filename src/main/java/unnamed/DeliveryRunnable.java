/*
 * Hands a finished result to its request on whichever thread runs this object. It marks the
 * request delivered, sends the result or the error depending on success, then either adds an
 * intermediate marker or finishes the request.
 */
package unnamed;

final class DeliveryRunnable implements Runnable {
    private final DeliveryRequest listener;
    private final DeliveryResult  response;
    private final Runnable        afterDelivery;

    public DeliveryRunnable(DeliveryRequest listener, DeliveryResult response, Runnable afterDelivery) {
        this.listener = listener;
        this.response = response;
        this.afterDelivery = afterDelivery;
    }

    // Delivers a response, then runs the specified runnable, if any
    @Override
    public void run() {
        // The request is marked delivered before any listener code runs.
        listener.markDelivered();

        if (response.isSuccess()) {
            listener.deliverResponse(response.result);
        } else {
            listener.deliverError(response.error);
        }

        // An intermediate response only adds a marker and leaves the request unfinished; only a
        // final response reaches finish("done").
        if (response.intermediate) {
            listener.addMarker("intermediate-response");
        } else {
            listener.finish("done");
        }

        if (afterDelivery != null) {
            afterDelivery.run();
        }

    }
}
