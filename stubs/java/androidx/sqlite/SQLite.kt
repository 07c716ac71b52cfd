// Stand-in for androidx.sqlite's SQLite.kt helpers (not served): runs one statement to its end.
@file:JvmName("SQLite")
package androidx.sqlite

fun SQLiteConnection.execSQL(sql: String) {
    prepare(sql).use { it.step() }
}
