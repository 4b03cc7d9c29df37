/*
 * Runnable that hands a finished task's result to its owner's listener, holding the owner's lock
 * while it reads and calls that listener.
 */
package unnamed;

final  class CallbackRunnable2 implements Runnable {
    final  CompletionDispatcher owner;
    final  Task2 result;

    CallbackRunnable2(CompletionDispatcher completionDispatcher, Task2 task) {
        owner = completionDispatcher;
        result = task;
    }

    @Override
    public final void run() {
        synchronized (CompletionDispatcher.getLock(owner)) {
            // With no listener set, the result is dropped; a null result makes checkNotNull fail
            // only when a listener exists.
            if (CompletionDispatcher.getListener(owner) != null) {
                CompletionDispatcher.getListener(owner).onComplete(Preconditions2.checkNotNull(result.getResult()));
            }
        }
    }
}
