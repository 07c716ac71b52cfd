// Stand-in for androidx.sqlite SQLiteConnection (not served): a database connection that prepares statements.
package androidx.sqlite;

public interface SQLiteConnection extends AutoCloseable {
    SQLiteStatement prepare(String sql);

    @Override
    void close();
}
