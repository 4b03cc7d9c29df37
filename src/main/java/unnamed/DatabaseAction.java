/*
 * Binds a Clock3, a ThreadPool and a key so that a later convert call runs the store's execute on
 * a given database.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseAction implements Converter3 {
    @Override
    public final Object convert(Object database) {
        store.execute((SQLiteDatabase)database, entity, key);
        // The result is always null; only the side effect matters.
        return null;
    }

    DatabaseAction(Clock3 store, ThreadPool entity, String key) {
        this.store = store;
        this.entity = entity;
        this.key = key;
    }

    private final Clock3 store;
    private final ThreadPool entity;
    private final String key;
}
