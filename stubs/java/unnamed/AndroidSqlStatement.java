// Stand-in for androidx.sqlite's Android driver statement: queries step through a Cursor, other statements run once.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Use of a closed statement and reading a column with no current row throw IllegalStateException
 * here, whereas the androidx Android driver reports such misuse as androidx.sqlite's
 * SQLiteException with an SQLite error code.
 */
public final class AndroidSqlStatement implements SqlStatementWrapper, SQLiteStatement, Statement {
    private final SQLiteDatabase db;
    private final String sql;
    private final boolean query;
    private final ArrayList<Object> binds = new ArrayList<>();
    private Cursor cursor;
    private boolean closed;

    AndroidSqlStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
        String head = sql.trim();
        int end = 0;
        while (end < head.length() && Character.isLetter(head.charAt(end))) {
            end++;
        }
        String verb = head.substring(0, end).toUpperCase(Locale.ROOT);
        this.query = verb.equals("SELECT") || verb.equals("PRAGMA") || verb.equals("WITH") || verb.equals("EXPLAIN");
    }

    private void bind(int index, Object value) {
        if (closed) {
            throw new IllegalStateException("statement is closed");
        }
        while (binds.size() < index) {
            binds.add(null);
        }
        binds.set(index - 1, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        bind(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        bind(index, value);
    }

    @Override
    public void bindNull(int index) {
        bind(index, null);
    }

    private static void bindTo(android.database.sqlite.SQLiteProgram program, ArrayList<Object> values) {
        for (int i = 0; i < values.size(); i++) {
            Object v = values.get(i);
            if (v == null) {
                program.bindNull(i + 1);
            } else if (v instanceof Long) {
                program.bindLong(i + 1, (Long) v);
            } else if (v instanceof Double) {
                program.bindDouble(i + 1, (Double) v);
            } else if (v instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) v);
            } else {
                program.bindString(i + 1, (String) v);
            }
        }
    }

    @Override
    public boolean step() {
        if (closed) {
            throw new IllegalStateException("statement is closed");
        }
        if (!query) {
            android.database.sqlite.SQLiteStatement statement = db.compileStatement(sql);
            try {
                bindTo(statement, binds);
                statement.execute();
            } finally {
                statement.close();
            }
            return false;
        }
        openCursor();
        return cursor.moveToNext();
    }

    private Cursor openCursor() {
        if (cursor == null) {
            final ArrayList<Object> values = new ArrayList<>(binds);
            cursor = db.rawQueryWithFactory((database, driver, editTable, q) -> {
                bindTo(q, values);
                return new SQLiteCursor(driver, editTable, q);
            }, sql, null, null);
        }
        return cursor;
    }

    private Cursor row() {
        if (cursor == null || cursor.isBeforeFirst() || cursor.isAfterLast()) {
            throw new IllegalStateException("no row; call step() first");
        }
        return cursor;
    }

    @Override
    public byte[] getBlob(int index) {
        return row().getBlob(index);
    }

    @Override
    public long getLong(int index) {
        return row().getLong(index);
    }

    @Override
    public String getText(int index) {
        return row().getString(index);
    }

    @Override
    public boolean isNull(int index) {
        return row().isNull(index);
    }

    @Override
    public int getColumnCount() {
        return query ? openCursor().getColumnCount() : 0;
    }

    @Override
    public String getColumnName(int index) {
        if (!query) {
            throw new IllegalStateException("not a query");
        }
        return openCursor().getColumnName(index);
    }

    @Override
    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    @Override
    public void close() {
        reset();
        closed = true;
    }
}
