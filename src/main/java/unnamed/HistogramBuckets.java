/*
 * Counts samples into named ranges taken from a SortedListBuilder and reports each range's count
 * and its share of all samples. The constructor copies the names into one array, the upper bounds
 * from tiebreaks into another and the lower bounds from scores into a third, all three at the same
 * index. addSample increments every range that contains a sample, and buildBuckets turns the
 * counts into HistogramBucket objects. Add all samples before building, since each fraction
 * divides by totalCount as it stands when buildBuckets runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HistogramBuckets {
    private final String[] names;
    private final double[] upperBounds;
    private final double[] lowerBounds;
    private final int[] counts;
    private int totalCount;

    /**
     * Array sizes come from tiebreaks; the holder argument is not used.
     */
    HistogramBuckets(SortedListBuilder builder, ReservedHolderC holder) {
        int size = builder.tiebreaks.size();
        this.names = builder.names.toArray(new String[size]);
        this.upperBounds = toDoubleArray(builder.tiebreaks);
        this.lowerBounds = toDoubleArray(builder.scores);
        this.counts = new int[size];
        this.totalCount = 0;
    }

    private static final double[] toDoubleArray(List<Double> list) {
        int size = list.size();
        double[] values = new double[size];
        for (int i = 0; i < size; i++) {
            values[i] = list.get(i).doubleValue();
        }
        return values;
    }

    public final void addSample(double sample) {
        // totalCount grows for every sample, even one that falls in no range, so fractions can sum
        // to less than 1.
        this.totalCount++;
        int i = 0;
        while (i < this.lowerBounds.length) {
            double lower = this.lowerBounds[i];
            // A range counts a sample only when lower <= sample < upper, e.g. with ranges [0,10)
            // and [10,20) a sample of 10 lands only in the second.
            if (lower <= sample && sample < this.upperBounds[i]) {
                this.counts[i]++;
            }
            // The scan stops at the first lower bound above the sample, so later ranges are
            // skipped; this agrees with checking every range only when lower bounds ascend.
            if (sample < lower) {
                return;
            }
            i++;
        }
    }

    public final List<HistogramBucket> buildBuckets() {
        List<HistogramBucket> buckets = new ArrayList<>(this.names.length);
        int i = 0;
        while (true) {
            String[] bucketNames = this.names;
            if (i >= bucketNames.length) {
                return buckets;
            }
            // Fraction is count / totalCount, e.g. 3 of 12 gives 0.25; with no samples it is 0.0/0
            // and yields NaN.
            buckets.add(new HistogramBucket(bucketNames[i], this.lowerBounds[i], this.upperBounds[i], (double) this.counts[i] / this.totalCount, this.counts[i]));
            i++;
        }
    }
}
