/* Stand-in for androidx.sqlite's SQLiteStatement (sqlite 2.5), over an android statement. */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqlStatement {
    private final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindText(int index, String value) {
        statement.bindString(index, value);
    }

    /** Runs the statement. */
    public void step() {
        // Unlike androidx.sqlite's step, which returns whether a row is ready, this returns
        // nothing.
        statement.execute();
    }

    public void close() {
        statement.close();
    }
}
