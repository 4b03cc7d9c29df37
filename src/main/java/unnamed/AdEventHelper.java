/*
 * Adds event names under a non-null timing key at the current time; a null key returns false.
 */
package unnamed;

@Deprecated
public final class AdEventHelper {
    public static boolean sendEvent(TimingBatch batch, TimingKey request, String... events) {
        if (request == null) {
            return false;
        }
        batch.addChildren(request, CrashReporter.getClock().now(), events);
        return true;
    }
}
