// Stand-in for androidx.room RoomOpenDelegate (not served): the schema hooks a database runs when its file is created or opened.
package androidx.room

import androidx.sqlite.SQLiteConnection

abstract class RoomOpenDelegate(val version: Int) {
    abstract fun createAllTables(connection: SQLiteConnection)

    open fun onOpen(connection: SQLiteConnection) {}
}
