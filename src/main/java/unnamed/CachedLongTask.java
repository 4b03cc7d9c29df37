/*
 * Obtains a Long from a reflected static method, caches it in a static field shared by all
 * instances, and hands it to the sink on each execute.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class CachedLongTask extends TimedTask2 {
    private static volatile Long cachedValue;
    private static final Object lock = new Object();

    public CachedLongTask(OwnerRef ownerRef, String className, String methodName,
        com.google.android.gms.internal.ads.z2 sink, int flagIndex, int priority) {
        super(ownerRef, "A1tPgHG2ugzZJCs1M+dp+hmS1POsS+eh/W2v7YCpLDG/34A+E/oOE4ZeCFsAYJwW",
            "qStL+/rRmChGKiFwdmBpG5d//S+c8NqJKVwR4OiL/ms=", sink, flagIndex, 22);
    }

    @Override
    protected final void execute() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking on the volatile field; if invoke throws or returns null, the
        // field stays null and the next execute tries again.
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    cachedValue = (Long) reflectedMethod.invoke(null);
                }
            }
        }
        synchronized (sink) {
            sink.Oooooo(cachedValue);
        }
    }
}
