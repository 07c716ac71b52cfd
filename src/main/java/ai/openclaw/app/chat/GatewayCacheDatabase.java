/*
 * Abstract cache database exposing one accessor and a static open helper that builds it through
 * Room, registering the migration held in migration1To2.
 */
package ai.openclaw.app.chat;

import android.content.Context;
import androidx.room.Room;
import androidx.room.migration.Migration;
import unnamed.GatewayCacheDao;
import unnamed.GatewayCacheMigration;
import unnamed.nw6;

public abstract class GatewayCacheDatabase extends nw6 {
  public static final Migration migration1To2 = new GatewayCacheMigration();

  public abstract GatewayCacheDao gatewayCacheDao();

  /** Builds the cache database stored under name, with its one migration. */
  public static GatewayCacheDatabase open(Context context, String name) {
    // Passing the abstract class lets Room find the generated GatewayCacheDatabase_Impl, and each
    // call builds a separate instance for the given name.
    return Room.databaseBuilder(context, GatewayCacheDatabase.class, name).addMigrations(migration1To2).build();
  }
}
