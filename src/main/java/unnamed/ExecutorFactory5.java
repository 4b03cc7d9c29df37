/*
 * Contract for building ExecutorServices from an int feature code, an optional ThreadFactory and
 * an int priority.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory5 {
    ExecutorService newExecutor(int feat, ThreadFactory tf, int pri);
    ExecutorService newExecutorWithFactory(ThreadFactory tf, int pri);
    ExecutorService newSingleExecutor(int feat);
}
