/*
 * Runs each task at once on the calling thread, with no queue.
 */
package unnamed;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
   @Override
   public final void execute(Runnable command) {
      command.run();
   }
}
