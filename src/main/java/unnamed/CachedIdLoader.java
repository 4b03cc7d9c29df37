/*
 * Supplies a Long obtained by reflectively invoking a static method and caches it in a static
 * field, so every loader in the process shares one value. Double-checked locking on the volatile
 * field keeps concurrent first calls from each invoking the method. The value is then written into
 * the result builder under that builder's own lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class CachedIdLoader extends TimedTask2 {

    private static volatile Long cachedValue;
    private static final Object fieldCacheLock = new Object();

    public CachedIdLoader(final OwnerRef owner, final String name, final String descriptor, final com.google.android.gms.internal.ads.z2 info, final int index, final int tag) {
        super(owner, "kgLg33QaU762V6pmSw9NTYQDT3UN+SfZqKWL+LtHgczBAmljOlYdBxhmK655CLWm", "WLzuG2U+Kkbg0oKQlrLQGRQCiSGGQTHe1FZJKw3vRH0=", info, index, 33);
    }

    @Override
    protected final void loadValue() throws IllegalAccessException, InvocationTargetException {
        // the reflected value is fetched once and shared by all instances
        if (cachedValue == null) {
            synchronized (fieldCacheLock) {
                if (cachedValue == null) {
                    // A null return leaves the cache empty, so the next call invokes the method
                    // again.
                    cachedValue = (Long) this.method.invoke(null);
                }
            }
        }

        synchronized (this.resultBuilder) {
            this.resultBuilder.setValue(cachedValue);
        }
    }
}
