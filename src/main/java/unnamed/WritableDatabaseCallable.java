/*
 * Callable that defers fetching the holder's writable database until call runs, so the work
 * happens on whichever thread executes it.
 */
package unnamed;

import java.util.concurrent.Callable;

final class WritableDatabaseCallable implements Callable {
    private final ContextHolder3 database;

    static Callable create(ContextHolder3 holder) {
        return new WritableDatabaseCallable(holder);
    }

    @Override
    public final Object call() {
        return database.getWritableDatabase();
    }

    private WritableDatabaseCallable(ContextHolder3 holder) {
        this.database = holder;
    }
}
