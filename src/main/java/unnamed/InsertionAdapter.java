package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts single entities into the database through a shared statement.
 */
public abstract class InsertionAdapter<T> extends LazyDatabaseHolder {
    /**
     * Creates an adapter for the given database.
     *
     * @param database The database to insert into.
     */
    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Binds the values of the entity to the statement.
     *
     * @param statement The statement to bind to.
     * @param entity The entity to insert.
     */
    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    /**
     * Inserts the entity into the database.
     *
     * @param entity The entity to insert.
     */
    public final void insert(T entity) {
        // The shared statement must be released even when binding or inserting throws, or other
        // inserts would never get it back.
        final SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }

}
