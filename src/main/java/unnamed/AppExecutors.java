/*
 * Adapts a caller-supplied executor to WorkManager's TaskExecutor. Background work runs one task
 * at a time through a SerialExecutor that wraps it, while main-thread work is posted to a Handler
 * on the main Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

public class AppExecutors implements TaskExecutor {
   /**
    * Bound to the main Looper, so posted runnables run on the UI thread in posting order.
    */
   private final Handler mainHandler = new Handler(Looper.getMainLooper());
   private final Executor mainThreadExecutor;
   private final SerialExecutor backgroundExecutor;

   @Override
   public Executor getMainThreadExecutor() {
      return this.mainThreadExecutor;
   }

   @Override
   public void executeOnBackgroundThread(Runnable runnable) {
      this.backgroundExecutor.execute(runnable);
   }

   public AppExecutors(Executor executor) {
      this.mainThreadExecutor = new Executor() {
         @Override
         public void execute(Runnable runnable) {
            AppExecutors.this.postToMainThread(runnable);
         }
      };
      // Tasks given to executeOnBackgroundThread run in submission order, never overlapping, on
      // the given executor.
      this.backgroundExecutor = new SerialExecutor(executor);
   }

   @Override
   public SerialExecutor getBackgroundExecutor() {
      return this.backgroundExecutor;
   }

   public void postToMainThread(Runnable runnable) {
      this.mainHandler.post(runnable);
   }
}
