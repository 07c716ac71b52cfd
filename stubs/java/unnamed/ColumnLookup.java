// Stand-in for androidx.room's SQLiteStatementUtil.columnIndexOf (renamed): see StatementUtil.
package unnamed;

public final class ColumnLookup {
    private ColumnLookup() {
    }

    public static int indexOf(androidx.sqlite.SQLiteStatement statement, String name) {
        return StatementUtil.getColumnIndex(statement, name);
    }
}
