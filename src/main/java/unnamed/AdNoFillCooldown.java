package unnamed;

import java.util.HashMap;

public class AdNoFillCooldown {
    private static AdNoFillCooldown instance;

    private final HashMap<String, Long> loadTimes;
    /**
     * Maps each ad unit id to the millisecond time of its latest no-fill; recordNoFill overwrites
     * it, canRequest reads and clears it.
     */
    private final HashMap<String, Long> noFillTimes;
    private final HashMap<String, Long> showTimes;
    private final HashMap<String, Long> clickTimes;
    private final HashMap<String, Integer> failCounts;

    private AdNoFillCooldown() {
        loadTimes = new HashMap<>();
        noFillTimes = new HashMap<>();
        showTimes = new HashMap<>();
        clickTimes = new HashMap<>();
        failCounts = new HashMap<>();
    }

    /**
     * Builds the shared instance on first call, rechecking null under the class lock so concurrent
     * first callers create only one.
     */
    public static AdNoFillCooldown getInstance() {
        if (instance == null) {
            synchronized (AdNoFillCooldown.class) {
                if (instance == null) {
                    instance = new AdNoFillCooldown();
                }
            }
        }
        return instance;
    }

    public void recordNoFill(String unitId) {
        noFillTimes.put(unitId, System.currentTimeMillis());
    }

    public boolean canRequest(String unitId) {
        Long lastTime = noFillTimes.get(unitId);
        if (lastTime != null) {
            long now = System.currentTimeMillis();
            // 2*60*60*1000 = 7,200,000 ms, two hours; a no-fill 7,199,999 ms old still blocks, one
            // 7,200,000 ms old passes.
            if (now - lastTime < 2 * 60 * 60 * 1000) {
                AdLogger.log("getNativeAd :该广告在No-fill错误周期内");
                return false;
            } else {
                AdLogger.log("getNativeAd :该广告已过No-fill错误周期");
                // Removing the expired entry makes later checks return true without comparing
                // times.
                noFillTimes.remove(unitId);
            }
        }
        return true;
    }
}
