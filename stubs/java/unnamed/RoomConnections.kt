// Stand-in for Room's PooledConnection and its execSQL helper under the renamed names (FlowCollector2, SqlHelpers): runs SQL on the connection a database block holds.
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** The connection a database block receives (SuspendingTask's name for it). */
typealias SqlConnection = FlowCollector2

interface FlowCollector2 {
    /** usePrepared: prepares sql on this connection and runs block (a suspend lambda over the statement) with it. */
    suspend fun runStatement(sql: String, block: Any): Any? =
        (this as SQLiteConnection).prepare(sql).use { statement -> invokeSuspend1(block, statement) }
}

object SqlHelpers {
    /** Runs one statement to its end on the connection. */
    @JvmStatic
    suspend fun exec(connection: Any, sql: String): Any? {
        (connection as SQLiteConnection).execSQL(sql)
        return Unit
    }
}
