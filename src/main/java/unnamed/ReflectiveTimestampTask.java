/*
 * Timed task that, when a network monitor is present, invokes a reflectively resolved static
 * method with the monitor's capabilities and stores the returned Long in the info builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveTimestampTask extends TimedTask2 {
    private final NetworkMonitor monitor;

    public ReflectiveTimestampTask(OwnerRef owner, String className, String methodName, com.google.android.gms.internal.ads.z2 infoBuilder, int index, int methodId, NetworkMonitor monitor) {
        super(owner, "E20AdmxNj0iK7Vx72nHXXjWnsmv4FUkyxC/Oztwx6eZIzlENIrQYdkN17JfC0Q1q", "rY9DNDEvlJE2YV76YVSJLP4cBUy/u1xcBXUcMxb1h8o=", infoBuilder, index, 11);
        this.monitor = monitor;
    }

    @Override
    protected final void execute() throws IllegalAccessException, InvocationTargetException {
        NetworkMonitor networkMonitor = this.monitor;
        // With no monitor the task does nothing and leaves the builder untouched.
        if(networkMonitor != null) {
            // Passing null as the target makes this a static call. The cast means a non-Long
            // return throws ClassCastException, and reflection errors propagate out of execute.
            infoBuilder.OoooOoo((Long) reflectedMethod.invoke(null, networkMonitor.getCapabilities()));
        }
    }
}
