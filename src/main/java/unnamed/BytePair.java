package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * One schema step of the legacy chat database, from version x to version y. The statements of
 * these steps are not in the tree, so migrate fails; the caller then keeps the legacy file and
 * tries again later.
 */
public final class BytePair extends Migration {
   public final int x;
   public final int y;

   public BytePair(int x, int y, byte kind) {
      super(x, y);
      this.x = x;
      this.y = y;
   }

   @Override
   public void migrate(SQLiteConnection connection) {
      throw new UnsupportedOperationException("legacy chat database step " + x + " -> " + y + " is not available");
   }
}
