/*
 * Builds an AfmaSignals object for a context taken from the injected provider. It creates two
 * signals loaders through CrashReporter. The first registers the ad-dictionary signal. Only the
 * handler from the second, registered for the SDK-constants signal, is passed to AfmaSignalsImpl.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class AfmaSignalsProvider implements Provider3<AfmaSignals> {
    @Override
    public final AfmaSignals get() {
        // The injected provider must be a ContextModule, or this cast throws ClassCastException.
        Context context = ((ContextModule) this.contextProvider).getContext();
        SignalsLoader crashCollector = CrashReporter.getInstance()
            .createSignalsLoader(context, AdLogger2.getDefaultLogger());
        SignalCallback<JSONObject> callback = CallbackHolder.defaultCallback;
        crashCollector.registerSignal("google.afma.request.getAdDictionary", callback, callback);
        SignalHandler requestHandler = CrashReporter.getInstance()
            .createSignalsLoader(context, AdLogger2.getDefaultLogger())
            .registerSignal("google.afma.sdkConstants.getSdkConstants", callback, callback);
        return new AfmaSignalsImpl(context, requestHandler);
    }

    public AfmaSignalsProvider(DependencyProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    private final DependencyProvider<Context> contextProvider;
}
