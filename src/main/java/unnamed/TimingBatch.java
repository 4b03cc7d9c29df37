/*
 * Collects timing nodes under one lock and turns them into a TimingReport: an entry string of each
 * node's label and time since its parent, plus, when a config flag is on, a string grouping labels
 * by parent time. It also keeps an insertion-ordered parameter map seeded with the action and ad
 * format.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@Deprecated
@ParametersAreNonnullByDefault
public final class TimingBatch {
    private final List<TimingNode> pendingTimings;
    private final Map<String, String> params;
    private final Object lock;

    public TimingBatch(boolean verbose, String requestId, String adFormat) {
        pendingTimings = new LinkedList();
        params = new LinkedHashMap();
        lock = new Object();
        params.put("action", "make_wv");
        params.put("ad_format", adFormat);
    }

    /**
     * Root node stamped with the current time and no label or parent; nodes without a parent are
     * never reported, but children measure their elapsed time against it.
     */
    public final static TimingNode createRoot() {
        long now = CrashReporter.getInstance().getNow();
        return new TimingNode(now, null, null);
    }

    public final void merge(TimingBatch other) {
        synchronized (lock) {
        }
    }

    public final boolean addChildren(TimingNode parent, long now, String... labels) {
        // labels must hold at least one element; an empty array throws
        // ArrayIndexOutOfBoundsException. The result is always true.
        synchronized (lock) {
            // Only the first label is recorded.
            for (int i = 0; i <= 0; i++) {
                String label = labels[i];
                TimingNode timingNode = new TimingNode(now, label, parent);
                this.pendingTimings.add(timingNode);
            }
            return true;
        }
    }

    public final TimingReport buildReport() {
        Flag<Boolean> flag = ConfigFlags.paramsEnabled;
        boolean isEnabled = FlagProvider.getInstance().get(flag).booleanValue();
        StringBuilder sb = new StringBuilder();
        Map<Long, StringBuilder> map = new HashMap();
        synchronized (lock) {
            for (TimingNode node : pendingTimings) {
                long time = node.getTime();
                String label = node.getLabel();
                TimingNode parent = node.getParent();
                // Nodes without a parent or with a time of zero or less are dropped. Example:
                // parent time 1000 and node "load" at 1250 append "load.250,"; with the flag on,
                // labels sharing a parent time join as "a+b".
                if (parent != null && time > 0) {
                    long prevTime = parent.getTime();
                    long elapsed = time - prevTime;
                    sb.append(label);
                    sb.append('.');
                    sb.append(elapsed);
                    sb.append(',');
                    if (isEnabled) {
                        if (!map.containsKey(parent.getTime())) {
                            map.put(parent.getTime(), new StringBuilder(label));
                        } else {
                            map.get(parent.getTime()).append('+').append(label);
                        }
                    }
                }
            }
            // Every pending node is consumed here, so each node appears in at most one report.
            pendingTimings.clear();
            String paramsStr = null;
            if (!TextUtils.isEmpty(null)) {
                sb.append((String) null);
            } else if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }

            StringBuilder paramsBuilder = new StringBuilder();
            if (isEnabled) {
                // HashMap iteration order is unspecified, so group order may differ from
                // insertion. Each value is entry time minus now plus start time; e.g. 5000 − 8000
                // + 2000 gives −1000.
                for (Map.Entry<Long, StringBuilder> entry : map.entrySet()) {
                    paramsBuilder.append(entry.getValue());
                    paramsBuilder.append('.');

                    long entryTime = (Long) entry.getKey();
                    long startTime = CrashReporter.getInstance().getStartTime();
                    long now = CrashReporter.getInstance().getNow();
                    paramsBuilder.append(entryTime - now + startTime);
                    paramsBuilder.append(',');
                }

                if (paramsBuilder.length() > 0) {
                    paramsBuilder.setLength(paramsBuilder.length() - 1);
                }
                // paramsStr stays null when the flag is off and is an empty string when it is on
                // but no group was built.
                paramsStr = paramsBuilder.toString();
            }

            String cleanedEntries = sb.toString();
            return new TimingReport(cleanedEntries, paramsStr);
        }
    }

    public final void mergeParam(String key, String value) {
        // Empty or null values and a missing ParamSource leave the map untouched; otherwise the
        // key's merger combines the current value, possibly null, with the new one.
        if (!TextUtils.isEmpty(value)) {
            ParamSource params = CrashReporter.getServices().getParamSource();
            if (params == null) {
                return;
            }
            synchronized (lock) {
                ParamMerger merger = params.getMerger(key);
                this.params.put(key, merger.merge(this.params.get(key), value));
            }
        }
    }

    public final Map<String, String> getParams() {
        synchronized (lock) {
            CrashReporter.getServices().getParamSource();
            // Returns the live map, not a copy, so callers see later merges.
            return params;
        }
    }
}
