/*
 * Wraps a fresh single-thread executor in a WrappedExecutor on each call.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

abstract class SingleThreadExecutors {
    static Executor newExecutor() {
        return (Executor) new WrappedExecutor(Executors.newSingleThreadExecutor());
    }
}
