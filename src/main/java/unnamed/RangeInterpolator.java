/*
 * Keeps a pair of bounds and a target estimated between them by linear interpolation. The two
 * static update methods each change one pair of fields and then recompute target through
 * recalculate, which the constructor also mirrors with offset 0.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

public final class RangeInterpolator {
    final long position;
    final long baseline;
    long offset;
    long lowerBound;
    long upperBound;
    long slack;
    private final long tolerance;
    long target;

    protected RangeInterpolator(long position, long baseline, long floor, long lowerBound, long upperBound, long slack, long tolerance) {
        this.position = position;
        this.baseline = baseline;
        this.offset = 0;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.slack = slack;
        this.tolerance = tolerance;
        this.target = interpolate(baseline, 0, lowerBound, upperBound, slack, tolerance);
    }

    final void recalculate() {
        this.target = interpolate(this.baseline, this.offset, this.lowerBound, this.upperBound, this.slack, this.tolerance);
    }

    protected static long interpolate(long value, long offset, long lowerBound, long upperBound, long slack, long tolerance) {
        // Falls back to upperBound when slack leaves no room above it, or when lowerBound is not
        // more than one above offset; the latter also keeps the divisor below at two or more.
        if (1 + upperBound >= slack || 1 + offset >= lowerBound) {
            return upperBound;
        }
        // linear estimate, pulled back by the tolerance and a 5% margin
        long step = (long) ((value - offset) * ((float) (slack - upperBound) / (lowerBound - offset)));
        // Result is clamped to [upperBound, slack - 1]. Example: value 50, offset 0, lowerBound
        // 100, upperBound 1000, slack 2000, tolerance 10 gives ratio 10, step 500, and 1000 + 500
        // - 10 - 25 = 1465.
        return Util.constrainValue(upperBound + step - tolerance - step / 20, upperBound, slack - 1);
    }

    static void updateOffsetAndUpperBound(RangeInterpolator interpolator, long offset, long upperBound) {
        interpolator.offset = offset;
        interpolator.upperBound = upperBound;
        interpolator.recalculate();
    }

    static void updateLowerBoundAndSlack(RangeInterpolator interpolator, long lowerBound, long slack) {
        interpolator.lowerBound = lowerBound;
        interpolator.slack = slack;
        interpolator.recalculate();
    }
}
