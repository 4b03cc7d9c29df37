/*
 * Holds a boolean with a set-yet marker, plus a flag-volume pair. Every accessor is synchronized
 * on the instance, so setFlagAndVolume updates both fields under one lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ThreadSafeFlags {
    /**
     * Stays false until the first setValue, so getValue returns its argument until then.
     */
    private final AtomicBoolean valueSet = new AtomicBoolean(false);
    private boolean value = false;
    private boolean flag;
    private float volume;
    public final synchronized void setValue(boolean z) {
        this.value = z;
        this.valueSet.set(true);
    }
    // Returns the stored value once it has been set, otherwise the given default.
    public final synchronized boolean getValue(boolean z) {
        return this.valueSet.get() ? this.value : z;
    }
    public final synchronized void setFlagAndVolume(boolean z, float f) {
        this.flag = z;
        this.volume = f;
    }
    public final synchronized boolean getFlag() {
        return this.flag;
    }
    public final synchronized float getVolume() {
        return this.volume;
    }
}
