/*
 * Single-method callback that receives two Runnables; the implementer decides whether and in what
 * order they run.
 */
package unnamed;

public interface RunnablePairListener {
    void runBoth(final Runnable first, final Runnable second);
}
