// Stand-in for androidx.room's DBUtil (not served): runs a DAO block on the database connection.
package androidx.room.util

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * block is either a suspend lambda over the connection (invoked with the connection and a
 * continuation) or a plain function of the connection.
 */
suspend fun performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: Any): Any? =
    db.useConnection(isReadOnly, inTransaction) { connection -> invokeBlock(block, connection) }

@Suppress("UNCHECKED_CAST")
internal suspend fun invokeBlock(block: Any, argument: Any?): Any? =
    when (block) {
        is Function2<*, *, *> -> suspendCoroutineUninterceptedOrReturn { cont: Continuation<Any?> ->
            (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(argument, cont)
        }
        is Function1<*, *> -> (block as Function1<Any?, Any?>).invoke(argument)
        else -> throw IllegalArgumentException("not a database block: " + block.javaClass.name)
    }
