/* Stand-in for androidx.sqlite's SQLiteConnection (sqlite 2.5), over an android database. */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SqlConnection {
    public final SQLiteDatabase database;

    public SqlConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(database.compileStatement(sql));
    }
}
