// Stand-in for androidx.sqlite SQLiteConnection (renamed): prepares statements on one database connection.
package unnamed;

public interface Database extends androidx.sqlite.SQLiteConnection {
    @Override
    AndroidSqlStatement prepare(String sql);

    default AndroidSqlStatement compileStatement(String sql) {
        return prepare(sql);
    }
}
