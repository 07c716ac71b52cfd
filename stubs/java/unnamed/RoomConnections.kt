// Stand-in for Room's PooledConnection and its execSQL helper under the renamed names (FlowCollector2, SqlHelpers): runs SQL on the connection a database block holds.
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

interface FlowCollector2

object SqlHelpers {
    /** Runs one statement to its end on the connection. */
    @JvmStatic
    suspend fun exec(connection: Any, sql: String): Any? {
        (connection as SQLiteConnection).execSQL(sql)
        return Unit
    }
}
