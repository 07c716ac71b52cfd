// Stand-in for androidx.room's withTransaction (not served): runs a suspending block in one database transaction.
package androidx.room

suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R = runInTransaction(block)
