// Stand-in for androidx.sqlite SQLiteStatement (renamed): the names the DAO code binds and reads through.
package unnamed;

public interface SqlStatement extends androidx.sqlite.SQLiteStatement {
    default void bindString(int index, String value) {
        bindText(index, value);
    }

    default String getString(int index) {
        return getText(index);
    }
}
