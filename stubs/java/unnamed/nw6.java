// Stand-in for androidx.room RoomDatabase (renamed, R8 names): the hooks each generated _Impl database fills in.
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class nw6 extends RoomDatabase {
    /** The auto migrations for the given specs. */
    public abstract List b(LinkedHashMap autoMigrationSpecs);

    /** The invalidation tracker over the database's tables. */
    public abstract Object c();

    /** The schema delegate run when the file is created or opened. */
    public abstract RoomOpenDelegate d();

    /** The auto-migration spec classes this database requires. */
    public abstract Set f();

    /** The type converters each DAO class requires. */
    public abstract Map g();

    public abstract Map h();

    @Override
    protected final RoomOpenDelegate createOpenDelegate() {
        return d();
    }
}
