/*
 * Converter that treats its input as an SQLiteDatabase and passes it with the stored table name to
 * Clock3.writeTable, always returning null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

final class ConfigTableWriter implements Converter3 {
    private final String tableName;
    private final Clock3 owner;

    ConfigTableWriter(Clock3 ownerParam, String tableName) {
        this.owner = ownerParam;
        this.tableName = tableName;
    }

    @Override
    public final Object convert(Object object) {
        Clock3.writeTable((SQLiteDatabase) object, this.tableName);
        return null;
    }
}
