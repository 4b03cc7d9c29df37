/*
 * Turns a parameter map into a report URL through the injected builder, hands it to the executor
 * for sending only when this instance was chosen for sampling, and logs every URL either way.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

// Builds event report URLs from parameters and sends a sampled share of them
public class AdEventReporter {

    protected final String sessionId = SessionConstants.SESSION_ID.getValue();
    private final UrlBuilder urlBuilder;
    protected final ThreadPool sender;
    protected final Executor executor;
    protected final Map<String, String> extraParams = new HashMap<>();
    protected final boolean sampled;

    protected AdEventReporter(Executor executor, ThreadPool sender, UrlBuilder urlBuilder) {
        this.executor = executor;
        this.sender = sender;
        // The sampling choice is made once per instance. With the flag set, an override flag
        // decides. Otherwise a random float at or below the sample rate marks the instance
        // sampled: for example, 0.03 against a rate of 0.05.
        if (FlagProvider.getInstance().getValue(ConfigFlags.SAMPLING_ENABLED)) {
            this.sampled = FlagProvider.getInstance().getValue(ConfigFlags.SAMPLING_OVERRIDE);
        } else {
            this.sampled = AppHolder.getRandom().nextFloat() <= SessionConstants.SAMPLE_RATE.getValue().doubleValue();
        }

        this.urlBuilder = urlBuilder;
    }

    public final void report(Map<String, String> map) {
        String s = this.buildUrl(map);
        if (this.sampled) {
            executor.execute(new MessageDispatchTask(this, s));
        }

        ReportLog.logLongMessage(s);
    }

    protected final String buildUrl(Map<String, String> map) {
        return urlBuilder.build(map);
    }
}
