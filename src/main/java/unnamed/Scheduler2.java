/*
 * Runs Runnables now or after a delay; postDelayed takes the delay first.
 */
package unnamed;

public interface Scheduler2 {
    void post(Runnable runnable);

    void postDelayed(long j, Runnable runnable);
}
