// Stand-in for androidx.room InvalidationTracker (renamed): keeps the database's table names; f is the lock its refresh state is guarded by.
package unnamed;

import java.util.Map;

public class v94 {
    public v94(androidx.room.RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
    }
}
