// Stand-in for androidx.room InvalidationTracker (renamed): keeps the database's table names; f is the lock its refresh state is guarded by.
package unnamed;

import java.util.Map;

public class v94 {
    public final androidx.room.RoomDatabase database;
    public final Map shadowTablesMap;
    public final Map viewTables;
    public final Object f = new Object();

    public v94(androidx.room.RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
    }
}
