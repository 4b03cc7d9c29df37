/*
 * Turns ad lifecycle callbacks into reporting events: adapter impression, adapter shown,
 * impression, click, blocked, adapter error and exception. Each callback first checks a gate. The
 * gate is a cached match of the process name against a flag pattern, the IFTS flag read at
 * construction, or the offline-ad flag. createEvent then fills a ParamsBuilder with the shared
 * fields and the action name. For offline ads, sendEvent queues the built URL as an OfflineEvent
 * instead of sending it; the other paths call send() directly.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Pattern;

public final class CsiActionsListener implements DrawerItem, AdClickListener, AdImpressionListener, Feed {
    private final Context context;
    private final PatternMatcher requestInfo;
    private final ParamsBuilderFactory eventBuilderFactory;
    private final AdRequestInfo adConfig;
    private final AdResponse2 adSession;
    private final OfflineEventQueue eventSink;
    /**
     * Read once in the constructor, so later flag changes do not affect this instance.
     */
    private final boolean iftsEnabled;
    /**
     * Null until isPatternMatched first runs; afterwards it caches the result so the flag and
     * process name are read only once.
     */
    private Boolean patternMatched;

    public CsiActionsListener(Context context, PatternMatcher requestInfo, ParamsBuilderFactory eventBuilderFactory,
            AdRequestInfo adConfig, AdResponse2 adSession, OfflineEventQueue eventSink) {
        this.context = context;
        this.requestInfo = requestInfo;
        this.eventBuilderFactory = eventBuilderFactory;
        this.adConfig = adConfig;
        this.adSession = adSession;
        this.eventSink = eventSink;
        Flag<Boolean> iftsFlag = ConfigFlags.iftsReportingEnabled;
        this.iftsEnabled = FlagProvider.getInstance().get(iftsFlag).booleanValue();
    }

    /**
     * Double-checked lazy initialization: the outer null check skips locking after the first
     * computation, and the inner check stops two threads from both computing. A missing pattern or
     * process name gives false. A RuntimeException from the regex is reported and also leaves
     * false cached, so the check is not retried.
     */
    private final boolean isPatternMatched() {
        if (this.patternMatched == null) {
            synchronized (this) {
                if (this.patternMatched == null) {
                    Flag<String> patternFlag = ConfigFlags.csiProcessNamePattern;
                    String pattern = FlagProvider.getInstance().get(patternFlag);
                    CrashReporter.getInitializationManager();
                    String processName = InitializationManager.getProcessName(this.context);
                    boolean matched = false;
                    if (!(pattern == null || processName == null)) {
                        try {
                            // Pattern.matches needs the whole process name to match, so a pattern
                            // "main" does not match "main:remote".
                            matched = Pattern.matches(pattern, processName);
                        } catch (RuntimeException e) {
                            CrashReporter.getExceptionReporter().report(e, "CsiActionsListener.isPatternMatched");
                        }
                    }
                    this.patternMatched = matched;
                }
            }
        }
        return this.patternMatched;
    }

    /**
     * The gqi and aai fields come from the response's server info and the session. ancn is the
     * first adapter class name and is skipped when that list is empty. Offline ads add
     * connectivity, a timestamp and an offline marker. When the scar flag is on, scar is set to
     * true or false, and ragent and rtype are added only for scar requests with non-empty values.
     */
    private final ParamsBuilder createEvent(String action) {
        ParamsBuilder builder = this.eventBuilderFactory.newBuilder();
        builder.putGqi(this.adConfig.response.serverInfo);
        builder.putAai(this.adSession);
        builder.put("action", action);
        if (!this.adSession.adapterClassNames.isEmpty()) {
            builder.put("ancn", this.adSession.adapterClassNames.get(0));
        }
        if (this.adSession.isOfflineAd) {
            CrashReporter.getInitializationManager();
            // The condition is true when the device is not connected, which gives "offline";
            // connected gives "online".
            builder.put("device_connectivity", true != InitializationManager.isNetworkConnected(this.context) ? "offline" : "online");
            builder.put("event_timestamp", String.valueOf(CrashReporter.getClock().currentTimeMillis()));
            builder.put("offline_ad", "1");
        }
        Flag<Boolean> scarFlag = ConfigFlags.scarReportingEnabled;
        if (FlagProvider.getInstance().get(scarFlag).booleanValue()) {
            boolean z = ScarUtils.isScarRequest(this.adConfig);
            builder.put("scar", String.valueOf(z));
            if (z) {
                String requestAgent = ScarUtils.getRequestAgent(this.adConfig);
                if (!TextUtils.isEmpty(requestAgent)) {
                    builder.put("ragent", requestAgent);
                }
                String requestType = ScarUtils.getRequestType(this.adConfig);
                if (!TextUtils.isEmpty(requestType)) {
                    builder.put("rtype", requestType);
                }
            }
        }
        return builder;
    }

    /**
     * For offline ads, the built URL is wrapped with the current time and the server info id, then
     * enqueued, and the early return skips the direct send. Other ads are sent at once.
     */
    private final void sendEvent(ParamsBuilder builder) {
        if (this.adSession.isOfflineAd) {
            String url = builder.build();
            OfflineEvent event = new OfflineEvent(CrashReporter.getClock().currentTimeMillis(), this.adConfig.response.serverInfo.id, url, 2);
            this.eventSink.enqueue(event);
            return;
        }
        builder.send();
    }

    @Override
    public final void onAdapterImpression() {
        if (isPatternMatched()) {
            createEvent("adapter_impression").send();
        }
    }

    @Override
    public final void onAdapterShown() {
        if (isPatternMatched()) {
            createEvent("adapter_shown").send();
        }
    }

    @Override
    public final void onBlocked() {
        if (this.iftsEnabled) {
            ParamsBuilder builder = createEvent("ifts");
            builder.put("reason", "blocked");
            builder.send();
        }
    }

    @Override
    public final void onImpression() {
        // Offline ads are reported even when the process name does not match, so their impressions
        // still reach the offline queue.
        if (isPatternMatched() || this.adSession.isOfflineAd) {
            sendEvent(createEvent("impression"));
        }
    }

    @Override
    public final void onAdapterError(AdInfo adInfo) {
        if (this.iftsEnabled) {
            ParamsBuilder builder = createEvent("ifts");
            builder.put("reason", "adapter");
            int code = adInfo.code;
            String name = adInfo.message;
            // When an error from the ads SDK domain wraps a cause from another domain, the cause's
            // code and message replace the outer ones. This reports the underlying adapter error.
            if (adInfo.domain.equals("com.google.android.gms.ads")) {
                AdInfo cause = adInfo.cause;
                if (cause != null && !cause.domain.equals("com.google.android.gms.ads")) {
                    AdInfo nestedCause = adInfo.cause;
                    code = nestedCause.code;
                    name = nestedCause.message;
                }
            }
            // Negative codes are left out. The message is looked up through requestInfo, and areec
            // is added only when a match is found.
            if (code >= 0) {
                builder.put("arec", String.valueOf(code));
            }
            String mapped = this.requestInfo.findMatch(name);
            if (mapped != null) {
                builder.put("areec", mapped);
            }
            builder.send();
        }
    }

    @Override
    public final void onException(AdRequest exception) {
        if (this.iftsEnabled) {
            ParamsBuilder builder = createEvent("ifts");
            builder.put("reason", "exception");
            // msg is added only when the exception message is non-empty.
            if (!TextUtils.isEmpty(exception.getMessage())) {
                builder.put("msg", exception.getMessage());
            }
            builder.send();
        }
    }

    @Override
    public final void onClick() {
        // Clicks are reported only for offline ads, and then through the queue.
        if (this.adSession.isOfflineAd) {
            sendEvent(createEvent("click"));
        }
    }
}
