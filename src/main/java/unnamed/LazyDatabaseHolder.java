/*
 * Hands out the compiled statement for the subclass's getSql. One cached statement is reused while
 * it is free, and a fresh uncached one is compiled whenever it is already taken. Callers pair
 * acquire with release.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LazyDatabaseHolder {
    private volatile SupportSQLiteStatement database;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private final androidx.room.RoomDatabase openHelper;

    public LazyDatabaseHolder(androidx.room.RoomDatabase openHelper) {
        this.openHelper = openHelper;
    }

    private SupportSQLiteStatement createDatabase() {
        String sql = getSql();
        return openHelper.compileStatement(sql);
    }

    private SupportSQLiteStatement getDatabase(boolean lock) {
        if (lock) {
            if (database == null) {
                database = createDatabase();
            }
            return database;
        } else {
            return createDatabase();
        }
    }

    public SupportSQLiteStatement acquire() {
        ensureOpen();
        // Only the caller that flips inUse from false to true gets the cached statement.
        boolean lock = inUse.compareAndSet(false, true);
        return getDatabase(lock);
    }

    protected void ensureOpen() {
        openHelper.assertNotMainThread();
    }

    public void release(SupportSQLiteStatement statement) {
        // Only releasing the cached statement clears the flag; uncached ones are simply dropped.
        if (statement == database) {
            inUse.set(false);
        }
    }

    protected abstract String getSql();
}
