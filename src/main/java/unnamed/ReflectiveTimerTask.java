package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * On dispatch, reflectively invokes the superclass's method with a start value read from the
 * initializer at construction, then stores the Long result on the target.
 */
public final class ReflectiveTimerTask extends TimedTask2 {
    private final Initializer source;
    private long startValue;

    public ReflectiveTimerTask(OwnerRef owner, String str, String str2, com.google.android.gms.internal.ads.z2 z2Var, int i2, int i3, Initializer initializer) {
        super(owner, "BF4UgSmqTS0MLe4qitQi/hj1jIQ+0vLIJEn32u0TtZn0VL9j15ZHt04Do4ADy833", "Yw5N4XiXXiTiwJwrJ8hW/AfPIwRQ2KMfiYKb9xu8vYQ=", z2Var, i2, 53);
        this.source = initializer;
        // With a null initializer, startValue stays 0 and dispatch does nothing.
        if (initializer != null) {
            this.startValue = initializer.getStartValue();
        }
    }

    @Override
    protected final void dispatch() throws IllegalAccessException, InvocationTargetException {
        final Initializer initializer = this.source;
        if (initializer != null) {
            // The null receiver requires a static method, and a result that is not a Long throws
            // ClassCastException; reflection exceptions propagate to the caller.
            this.target.setTypedProperties((Long) this.method.invoke(null, this.startValue));
        }
    }
}
