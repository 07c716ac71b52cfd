package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * The cache database's step from version 1 to 2. The tables hold only cached gateway data, so the
 * step rebuilds them in the version 2 shape; the next sync fills them again.
 */
public final class GatewayCacheMigration extends Migration {
    public GatewayCacheMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        for (String table : new String[] {"cached_sessions", "cached_messages", "cached_gateway_owners", "cached_images"}) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
        SQLite.execSQL(connection, OpenHelperDelegate.CACHED_SESSIONS);
        SQLite.execSQL(connection, OpenHelperDelegate.CACHED_MESSAGES);
        SQLite.execSQL(connection, OpenHelperDelegate.CACHED_GATEWAY_OWNERS);
        SQLite.execSQL(connection, OpenHelperDelegate.CACHED_IMAGES);
    }
}
