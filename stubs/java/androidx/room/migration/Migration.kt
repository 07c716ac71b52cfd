// Stand-in for androidx.room Migration (not served): one schema step from startVersion to endVersion.
package androidx.room.migration

import androidx.sqlite.SQLiteConnection

abstract class Migration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    abstract fun migrate(connection: SQLiteConnection)
}
