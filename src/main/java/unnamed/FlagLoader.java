/*
 * Timed task whose load step reports the String returned by a reflected static method, invoked
 * with a null receiver. The result is kept in a volatile static field checked again under a lock,
 * so concurrent loaders in one process invoke the method at most once between them. signalBuilder
 * is first set to "E" and then to the cached value.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class FlagLoader extends TimedTask2 {
    private static final Object lock = new Object();

    private static volatile String cachedValue = null;

    public FlagLoader(TaskContext context, String remoteJar, String remoteClass, com.google.android.gms.internal.ads.z2 settings, int channelCount, int bitWidth) {
        super(
                context,
                "FIES3RTkQwHbrKX6yNHRLvjdTy/vAwaHt4NSjNSY8AdC8m3WKKtOY2UmKZKAKB0T",
                "2LDOSJy2Fx9VBMC+bm+0OJly9nmnJoeXDwyJmbeZyYc=",
                settings,
                channelCount,
                1
        );
    }

    @Override
    protected final void load() throws IllegalAccessException, InvocationTargetException {
        signalBuilder.setValue("E");
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) cachedValue = (String) reflectedMethod.invoke(null);
            }
        }
        synchronized (signalBuilder) {
            signalBuilder.setValue(cachedValue);
        }
    }
}
