package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Utility that facilitates queueing SQL transactions onto a {@link Scheduler}. */
public final class TransactionRunner {

  private final ContextHolder3 contextHolder;
  private final Scheduler scheduler;

  public TransactionRunner(ContextHolder3 contextHolder, Scheduler scheduler) {
    this.contextHolder = contextHolder;
    this.scheduler = scheduler;
  }

  /**
   * Queues a transaction on the {@link Scheduler}.
   *
   * @param executionCallback A callback that will be invoked with access to a SQLiteDatabase to
   *     execute operations against.
   */
  public final void runInTransaction(Converter3<SQLiteDatabase, Void> executionCallback) {
    // The writable database is opened on the scheduler. The callback that runs the transaction is
    // then dispatched on the same scheduler when that finishes.
    Futures.addCallback(
        scheduler.submit(WritableDatabaseCallable.create(contextHolder)),
        new TransactionCallback(this, executionCallback),
        scheduler);
  }

}
