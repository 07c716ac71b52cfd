/*
 * Shared Room helpers: two named Dispatcher2 sentinels, PointerId formatting and comparison,
 * removal of FTS content-sync triggers, and running a transaction block in a database-specific
 * coroutine context.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlinx.coroutines.withContext

internal object RoomSupport {
  val NULL_VALUE =
    Dispatcher2(
      "NULL",
      7
    )
  val UNINITIALIZED_VALUE =
    Dispatcher2(
      "UNINITIALIZED",
      7
    )

  /**
   * For example, 42 gives "PointerId(value=42)".
   */
  fun pointerIdToString(value: Long): String =
    "PointerId(value=" + value + ")"

  fun pointerIdEquals(value: Long, other: Long): Boolean = value == other

  suspend fun dropFtsSyncTriggers(connection: SQLiteConnection) {
    val triggersToDrop: MutableList<String> = ArrayList<String>()
    // All names are collected and the statement closed before any DROP runs, so the schema is not
    // altered while sqlite_master is still being read.
    connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
      while (statement.step()) {
        triggersToDrop.add(statement.getText(0))
      }
    }
    for (triggerToDrop in triggersToDrop) {
      if (triggerToDrop.startsWith("room_fts_content_sync_")) {
        connection.execSQL("DROP TRIGGER IF EXISTS " + triggerToDrop)
      }
    }
  }

  suspend fun <R> withTransaction(
    block: TransactionBlock<R>,
    database: RoomDatabase,
    readOnly: Boolean,
    inTransaction: Boolean,
  ): R {
    val context = transactionContextFor(database)
    // The block runs in the database's transaction context, with both flags forwarded unchanged.
    return withContext(context) { runOnConnection(database, readOnly, inTransaction, block) }
  }
}
