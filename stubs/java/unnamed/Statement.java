// Stand-in for androidx.sqlite SQLiteStatement (renamed): one of its names, the same statement as SqlStatement.
package unnamed;

public interface Statement extends SqlStatement {
}
