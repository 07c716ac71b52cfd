// Stand-in for androidx.room's DBUtil under its renamed names: each hands on to the androidx.room stand-in.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.invokeBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A suspend block over the connection: invoked with the connection and a continuation. */
typealias TransactionBlock<R> = Function2<Any?, Continuation<R>, Any?>

/** The context a database block runs in; the block itself switches to the database thread. */
internal fun transactionContextFor(database: RoomDatabase): CoroutineContext = EmptyCoroutineContext

internal suspend fun <R> runOnConnection(database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: TransactionBlock<R>): R {
    @Suppress("UNCHECKED_CAST")
    return database.useConnection(readOnly, inTransaction) { connection -> invokeBlock(block, connection) } as R
}
