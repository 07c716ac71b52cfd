// Stand-in for androidx.room Room (not served): builds a database from its generated _Impl class.
package androidx.room

import android.content.Context

object Room {
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        RoomDatabase.Builder(context, klass, name)
}
