// Stand-in for androidx.sqlite's Android driver connection: hands statements on to android.database.sqlite.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class AndroidSqlConnection implements Database, FlowCollector2 {
    public final SQLiteDatabase db;

    public AndroidSqlConnection(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public AndroidSqlStatement prepare(String sql) {
        return new AndroidSqlStatement(db, sql);
    }

    @Override
    public void close() {
        db.close();
    }
}
