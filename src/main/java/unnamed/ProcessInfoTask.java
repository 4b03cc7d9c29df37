/*
 * Reflectively calls a static method with the task's Android Context and copies the returned ints
 * into the shared stats object.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ProcessInfoTask extends TimedTask2 {

    public ProcessInfoTask(TaskContext ctx, String rawClassName, String rawMethodName,
                           com.google.android.gms.internal.ads.z2 listener,
                           int argIndex, int extendedDuration) {
        super(ctx, "BEk7ZnZgUEtCcnEVmnqrsudDaU91B7wv3jOIcYFOdixfCZNd4CeUtXw9CNec1bEk",
                "yo1xsH8LIFCdoe+uRjR0P9Dt4jDYh0f6ba/DpB/VnXY=", listener, argIndex, 5);
    }

    @Override
    protected final void performTask() throws IllegalAccessException, InvocationTargetException {
        // Both stats are reset to -1 first, so they stay -1 if the invoked method throws.
        this.stats.OoooOo0(-1L);
        this.stats.OoooOoO(-1L);
        int[] coreInfo = (int[]) this.method.invoke(null, this.context.getContext());
        synchronized (this.stats) {
            this.stats.OoooOo0(coreInfo[0]);
            this.stats.OoooOoO(coreInfo[1]);
            // The returned array needs at least three entries; Integer.MIN_VALUE in the third
            // entry leaves that stat unchanged.
            if (coreInfo[2] != Integer.MIN_VALUE) {
                this.stats.OooOooO(coreInfo[2]);
            }
        }
    }
}
