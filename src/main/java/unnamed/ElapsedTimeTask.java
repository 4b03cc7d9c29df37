/*
 * Reads a time value through a reflected static method and records it into shared stats. When a
 * nonzero base value was given, it also adds the difference from that base.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ElapsedTimeTask extends TimedTask2 {
    private final long baseValue;

    // The two string arguments and the last int are ignored; fixed values go to the superclass instead.
    public ElapsedTimeTask(OwnerRef ownerRef, String s, String t, com.google.android.gms.internal.ads.z2 info, long baseValue, int i, int j) {
        super(ownerRef, "bwYfemyqKvs+5mX5RaQoUxmdyIG97sQWktW0fw649v7l/u+oM9fVxJ1I47AdFZo9",
                "ue4Q/YADEXoviiBHZurTF9IPPlfQKRVJdzRZ56oggWM=", info, i, 25);
        this.baseValue = baseValue;
    }

    @Override
    protected final void executeTimed() throws IllegalAccessException, InvocationTargetException {
        // The null receiver means timeMethod must be static, and its boxed result is unboxed to
        // long.
        long currentTime = (long) timeMethod.invoke(null);

        // Locking stats keeps the record, addElapsed and setBase updates together for other code
        // that locks the same object.
        synchronized (stats) {
            stats.record(currentTime);
            // With base 1000 and current 1500, addElapsed receives 500, and a base of 0 skips this
            // block.
            if (baseValue != 0) {
                stats.addElapsed(currentTime - baseValue);
                stats.setBase(baseValue);
            }
        }
    }
}
