package unnamed;

import java.util.concurrent.Executor;

public final class Executors2 {
  private static final Executor mainThreadExecutor =
      new Executor() {
        @Override
        public void execute(Runnable r) {
          // Tasks run later on the main thread, never inline, even when execute is called from
          // that thread.
          ThreadUtils.postOnMainThread(r);
        }
      };

  private static final Executor directExecutor =
      new Executor() {
        @Override
        public void execute(Runnable r) {
          // Runs inline, so any exception from the task reaches the caller of execute.
          r.run();
        }
      };

  /**
   * Returns a minimal {@link Executor} that just runs the {@link Runnable} in
   * the calling thread.
   */
  public static Executor getDirectExecutor() {
    return directExecutor;
  }

  /**
   * Returns an {@link Executor} that hands tasks to
   * {@link ThreadUtils#postOnMainThread(Runnable)}.
   */
  public static Executor getMainThreadExecutor() {
    return mainThreadExecutor;
  }
}
