package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** Runs a DAO query block (e.g. a GatewayStoreTask) on the database connection. */
object DbCalls {
    suspend fun runSuspending(block: Any, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): Any? =
        performSuspending(db, readOnly, inTransaction, block)
}
