package unnamed;

import android.database.sqlite.SQLiteQueryBuilder;

/**
 * Returns a new SQLiteQueryBuilder on every call; nothing is cached or shared.
 */
public class QueryBuilderFactory {
    public static SQLiteQueryBuilder newQueryBuilder() {
        return new SQLiteQueryBuilder();
    }
}
