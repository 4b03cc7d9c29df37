/*
 * A timed task that writes a marker to its output, then the Base64 form of a string produced by
 * invoking the reflected method with the context. The string is cached once per package name in a
 * static cache shared by every instance.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class ReflectiveFetchTask extends TimedTask2 {
    /**
     * Static, so every task in the process shares one AtomicReference per package name.
     */
    private static final Cache<String> cache = new Cache<String>();

    private final Context context;

    public ReflectiveFetchTask(TaskContext taskContext, String className, String methodName, com.google.android.gms.internal.ads.z2 info, int index, int id, Context context) {
        super(taskContext, "Cm/m2hUfCdldkdMMT3yEm1sAGuFpKVfLQblDoR20XcK7ttTDkHIz3fwaKTv7az9S", "aEm/NgN//tNFhysboe/lIhu1ib9P4g8tTm8w79YCsSs=", info, index, 29);
        this.context = context;
    }

    @Override
    protected final void execute() throws IllegalAccessException, InvocationTargetException {
        this.output.write("E");

        String packageName = this.context.getPackageName();
        AtomicReference<String> atomicReference = cache.get(packageName);
        // Double-checked fill: the check without the lock skips locking once a value exists, and
        // the check under the lock lets only one thread invoke the method per package.
        if (atomicReference.get() == null) {
            synchronized (atomicReference) {
                if (atomicReference.get() == null) {
                    // Invoked with a null receiver, as a static method.
                    atomicReference.set((String) this.method.invoke(null, this.context));
                }
            }
        }
        UnsignedBytes output = this.output;
        // If the method returned null, the reference stays empty and getBytes throws. getBytes
        // uses the platform default charset.
        String str = atomicReference.get();
        synchronized (output) {
            // The write happens while holding the output's monitor.
            output.write(Base64Util.encodeBase64(str.getBytes(), true));
        }
    }
}
