package unnamed

import ai.openclaw.app.chat.GatewayCacheDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatDatabasesTest {
    private val opened = ArrayList<androidx.room.RoomDatabase>()

    @After
    fun close() {
        opened.forEach { it.close() }
    }

    private fun exec(db: androidx.room.RoomDatabase, sql: String, vararg args: Any?) {
        db.connection.prepare(sql).use { st ->
            args.forEachIndexed { i, v ->
                when (v) {
                    null -> st.bindNull(i + 1)
                    is Long -> st.bindLong(i + 1, v)
                    is Int -> st.bindLong(i + 1, v.toLong())
                    is ByteArray -> st.bindBlob(i + 1, v)
                    else -> st.bindText(i + 1, v.toString())
                }
            }
            st.step()
        }
    }

    private fun count(db: androidx.room.RoomDatabase, table: String, gatewayId: String): Long =
        db.connection.prepare("SELECT COUNT(*) FROM $table WHERE gatewayId = ?").use { st ->
            st.bindText(1, gatewayId)
            st.step()
            st.getLong(0)
        }

    @Test
    fun openingAVersion1CacheFileMigratesItToTheCurrentSchema() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val old = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("old-cache.db").apply { parentFile?.mkdirs() }, null)
        old.execSQL("CREATE TABLE cached_sessions (gatewayId TEXT NOT NULL, sessionKey TEXT NOT NULL)")
        old.version = 1
        old.close()

        val db = GatewayCacheDatabase.open(app, "old-cache.db")
        opened.add(db)
        exec(db, "INSERT INTO cached_sessions (gatewayId, agentId, sessionKey, hasRunMetadata, rowOrder) VALUES (?, ?, ?, ?, ?)", "gw", "a", "s", 1, 0)
        // The migrated schema takes rows in its current columns.
        exec(db, "INSERT INTO cached_gateway_owners (gatewayId, agentId) VALUES (?, ?)", "gw", "a")

        assertEquals(2L, db.connection.prepare("PRAGMA user_version").use { it.step(); it.getLong(0) })
        assertEquals(1L, count(db, "cached_sessions", "gw"))
    }
}
