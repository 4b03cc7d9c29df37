/*
 * Runs submitted callables one after another on an executor by chaining each new task onto the
 * previous one. lastTask, guarded by taskLock, is the tail of that chain. Each submission
 * continues from it and then replaces it with a continuation that drops the result. The
 * constructor queues a job that marks the running executor thread through a thread-local, which
 * assertBackgroundThread checks.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class SequentialTaskRunner {
   private final Executor executor;
   private Task2<Void> lastTask;
   private final Object taskLock;
   /**
    * Set to TRUE only on the executor thread that ran the constructor's job; on any other thread
    * get returns null.
    */
   private final ThreadLocal<Boolean> backgroundFlag;

   private final <T> Task2<Void> swallowResult(Task2<T> task) {
      return task.continueWith(this.executor, new TaskCompleteListener<T, Void>() {
         @Override
         public final Void onComplete(Task2<T> task) {
            return null;
         }
      });
   }

   private final <T> TaskCompleteListener<Void, T> wrapCallable(final Callable<T> callable) {
      return new TaskCompleteListener<Void, T>() {
         @Override
         public final T onComplete(Task2<Void> ignored) {
            try {
               T result = callable.call();
               return result;
            } catch (Throwable exception) {
               // rethrow uses an unchecked generic cast so checked exceptions from call propagate
               // unwrapped; its return value is never actually produced.
               RuntimeException rethrown = this.rethrow(exception);
               throw rethrown;
            }
         }

         private <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
            throw (T) exception;
         }
      };
   }

   private final boolean isOnBackgroundThread() {
      Object value = this.backgroundFlag.get();
      // Comparing from TRUE also handles the null seen on threads never marked.
      return Boolean.TRUE.equals(value);
   }

   public void assertBackgroundThread() {
      if (!this.isOnBackgroundThread()) {
         throw new IllegalStateException("Not running on background worker thread as intended.");
      }
   }

   public Executor getExecutor() {
      return this.executor;
   }

   public <T> Task2<T> submit(Callable<T> callable) {
      synchronized (this.taskLock) {
         // Continuing from the current tail makes this callable wait for every earlier submission.
         Task2 task = this.lastTask.continueWith(this.executor, this.wrapCallable(callable));
         // The tail becomes a Void continuation so the chain keeps one type while the caller still
         // gets the typed task.
         this.lastTask = this.swallowResult(task);
         return task;
      }
   }

   public <T> Task2<T> submitAsync(Callable<Task2<T>> callable) {
      synchronized (this.taskLock) {
         // Same chaining as submit, but the callable yields a task, which continueWithTask chains
         // on.
         Task2 task = this.lastTask.continueWithTask(this.executor, this.wrapCallable(callable));
         this.lastTask = this.swallowResult(task);
         return task;
      }
   }

   public SequentialTaskRunner(Executor executor) {
      this.executor = executor;
      // An already-completed task starts the chain so the first submission can run at once.
      this.lastTask = Tasks2.forResult(null);
      this.taskLock = new Object();
      this.backgroundFlag = new ThreadLocal<>();
      // Marks whichever executor thread runs this job as the background thread.
      this.executor.execute(new Runnable() {
         @Override
         public final void run() {
            backgroundFlag.set(Boolean.TRUE);
         }
      });
   }
}
