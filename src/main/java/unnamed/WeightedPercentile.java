/*
 * Keeps a window of weighted float samples whose total weight is capped at 2000. add sorts with
 * BY_ORDER, appends the sample and trims weight from the front of the list; percentile sorts with
 * BY_VALUE and walks the cumulative weight. sortState records the current order (1 for BY_ORDER, 0
 * for BY_VALUE, -1 unsorted), so a sort runs only when the order switches. Up to five removed
 * sample objects are pooled for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class WeightedPercentile {
    private static final Comparator<SizeInfo> BY_ORDER = ByKeyComparator.INSTANCE;
    private static final Comparator<SizeInfo> BY_VALUE = FloatComparator.INSTANCE;
    private final SizeInfo[] pool = new SizeInfo[5];
    private final ArrayList<SizeInfo> samples = new ArrayList<>();
    private int sortState = -1;
    private int nextOrder;
    private int totalWeight;
    private int poolSize;

    public WeightedPercentile(int percentile) {}

    /**
     * Empties the window but keeps pooled objects for later adds.
     */
    public final void reset() {
        samples.clear();
        sortState = -1;
        nextOrder = 0;
        totalWeight = 0;
    }

    public final void add(int weight, float value) {
        if (sortState != 1) {
            Collections.sort(samples, BY_ORDER);
            sortState = 1;
        }
        int available = poolSize;
        SizeInfo sample = available > 0 ? pool[--poolSize] : new SizeInfo(null);
        sample.index = nextOrder++;
        sample.value = value;
        sample.weight = weight;
        samples.add(sample);
        totalWeight += weight;
        // trim the oldest samples until the total weight is at most 2000
        while (totalWeight > 2000) {
            // Example: total 2100 with a front weight of 150 gives an excess of 100, so the front
            // keeps 50 and the total becomes 2000; with a front weight of 80 it is removed, the
            // total becomes 2020 and the loop repeats.
            int excessWeight = totalWeight - 2000;
            SizeInfo oldest = samples.get(0);
            int oldWeight = oldest.weight;
            if (oldWeight <= excessWeight) {
                totalWeight -= oldWeight;
                samples.remove(0);
                if (poolSize < 5) {
                    pool[poolSize++] = oldest;
                    continue;
                }
                continue;
            }
            oldest.weight = oldWeight - excessWeight;
            totalWeight -= excessWeight;
        }
    }

    public final float percentile(float percentile) {
        float desiredWeight;
        if (sortState != 0) {
            Collections.sort(samples, BY_VALUE);
            sortState = 0;
        }
        // the argument is not used; the weighted median is returned
        desiredWeight = totalWeight * 0.5f;
        int accumulatedWeight = 0;
        int i = 0;
        while (i < samples.size()) {
            SizeInfo sample = samples.get(i);
            // Example: values 1, 2, 3 with weights 3, 3, 4 give a target of 5; the running sum is
            // 3, then 6, which is at least 5, so 2 is returned.
            if ((accumulatedWeight += sample.weight) >= desiredWeight) {
                return sample.value;
            }
            ++i;
        }
        // An empty window yields NaN.
        return samples.isEmpty() ? Float.NaN : samples.get(samples.size() - 1).value;
    }
}
