/*
 * Keeps its own reference to the SQLiteStatement it also passes to the base class, so update and
 * insert go straight to the Android statement and return its results unchanged.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

class SqliteStatementWrapper
        extends
        BaseStatement//this class is a wrapper class
        implements
        SupportStatement
{
    private final SQLiteStatement statement;

    @Override
    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return this.statement.executeInsert();
    }

    SqliteStatementWrapper(final SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
