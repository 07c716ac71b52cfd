// Stand-in for androidx.room's SQLiteStatementUtil (renamed): finds a result column by name.
package unnamed;

public final class StatementUtil {
    private StatementUtil() {
    }

    /** The index of the named result column, or -1 when the statement has none of that name. */
    public static int getColumnIndex(androidx.sqlite.SQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }
}
