/*
 * Callback that, given a telemetry client and a pending task, sends the stored TelemetryData
 * through the client's service and completes the task with null.
 */
package unnamed;

final class ResultAcceptor implements PairConsumer {
    private final TelemetryData listener;

    ResultAcceptor(TelemetryData listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object client, Object task) {
        TelemetryData listener = this.listener;
        TelemetryClient telemetryService = (TelemetryClient) client;
        PendingTask taskObj = (PendingTask) task;
        int flags = TelemetryConstants.FLAGS;
        ((TelemetryService) telemetryService.getService()).sendData(listener);
        // Runs only after sendData returns; if sendData throws, the task is left incomplete.
        taskObj.complete((Object) null);
    }
}
