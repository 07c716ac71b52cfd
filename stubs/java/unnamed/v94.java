// Stand-in for androidx.room InvalidationTracker (renamed): made with the database and its table names, which nothing reads back.
package unnamed;

import java.util.Map;

public class v94 {
    public v94(androidx.room.RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
    }
}
