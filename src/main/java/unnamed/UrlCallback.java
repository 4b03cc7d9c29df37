/*
 * Callback tied to an AdSignalTask: onResult builds a string list from the task's request and
 * parameters with the result included, then sends it to the task's logger; failures are ignored.
 */
package unnamed;

import java.util.List;

final class UrlCallback
implements Callback {
    final AdSignalTask owner;

    @Override
    public final void onFailure(Throwable throwable) {
    }

    UrlCallback(AdSignalTask adSignalTask) {
        owner = adSignalTask;
    }

    @Override
    public final void onResult(Object value) {
        String result = (String)value;
        Logger3 signalLogger = owner.signalSink;
        List<String> list = owner.signalBuilder.build(owner.adRequest, owner.signalParams, false, "", result, owner.signalParams.sourceName);
        CrashReporter.ensureInitialized();
        // Delivery mode is 2, dropped to 1 when InitializationManager reports the task's context
        // as unavailable.
        int deliveryMode = 2;
        if (!InitializationManager.isAvailable(owner.context)) {
            deliveryMode = 1;
        }
        signalLogger.send(list, deliveryMode);
    }
}
