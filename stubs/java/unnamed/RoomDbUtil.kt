// Stand-in for androidx.room's DBUtil and withTransaction under their renamed names: each hands on to the androidx.room stand-in.
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.invokeBlock
import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A suspend block over the connection: invoked with the connection and a continuation. */
typealias TransactionBlock<R> = Function2<Any?, Continuation<R>, Any?>

/** DBUtil.performSuspending in its continuation-passing form. */
object ez9 {
    @JvmStatic
    fun c(completion: Continuation<Any?>, block: Any, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        suspend { performSuspending(db, isReadOnly, inTransaction, block) }.startCoroutineUninterceptedOrReturn(completion)
}

object DbUtil {
    @JvmStatic
    fun performSuspending(completion: Continuation<Any?>, block: Any, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        ez9.c(completion, block, db, isReadOnly, inTransaction)
}

/** withTransaction: block is a suspend lambda without arguments. */
object RoomTransactions {
    suspend fun inTransaction(db: RoomDatabase, block: Any): Any? =
        db.runInTransaction { invokeSuspendBlock(block) }
}

@Suppress("UNCHECKED_CAST")
private suspend fun invokeSuspendBlock(block: Any): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont: Continuation<Any?> ->
        (block as Function1<Continuation<Any?>, Any?>).invoke(cont)
    }

object DatabaseFactory {
    @JvmStatic
    fun <T : RoomDatabase> builder(context: android.content.Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        androidx.room.Room.databaseBuilder(context, klass, name)
}

/** The context a database block runs in; the block itself switches to the database thread. */
internal fun transactionContextFor(database: RoomDatabase): CoroutineContext = EmptyCoroutineContext

internal suspend fun <R> runOnConnection(database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: TransactionBlock<R>): R {
    @Suppress("UNCHECKED_CAST")
    return database.useConnection(readOnly, inTransaction) { connection -> invokeBlock(block, connection) } as R
}
