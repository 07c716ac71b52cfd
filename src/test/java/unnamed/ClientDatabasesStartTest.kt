/*
 * Checks that an app start finishes gateway removals recorded in the client-state database. Each
 * test first awaits and closes the databases the earlier start opened, then writes rows straight
 * into the cache or client-state files, records a removal, calls onCreate again, closes what that
 * start opens, and reads both files back. The helpers open a connection for one block and close it
 * after, so no connection stays open across the restart. The cases are a cache-pending removal, a
 * version-1 cache file that must be upgraded, and staged removals resolved against the gateway set
 * in prefs.
 */
package unnamed

import ai.openclaw.app.NodeApp
import ai.openclaw.app.chat.GatewayCacheDatabase
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClientDatabasesStartTest {
    private val app = RuntimeEnvironment.getApplication() as NodeApp

    /**
     * Opens the existing client_state.db read-write and closes it once the block returns or
     * throws. Without a create flag the open fails if the file is missing.
     */
    private fun <T> clientState(block: (SQLiteDatabase) -> T): T =
        SQLiteDatabase.openDatabase(app.getDatabasePath("client_state.db").path, null, SQLiteDatabase.OPEN_READWRITE).use(block)

    /**
     * Returns the first column of every row as a string, in cursor order. A query with no rows
     * gives an empty list.
     */
    private fun SQLiteDatabase.column(sql: String, vararg args: String): List<String> =
        rawQuery(sql, args).use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }

    /**
     * The finally block closes the cache even when the block throws, so the next start can open
     * the file.
     */
    private fun <T> cache(block: (GatewayCacheDatabase) -> T): T {
        val db = GatewayCacheDatabase.open(app, "gateway_cache.db")
        try {
            return block(db)
        } finally {
            db.close()
        }
    }

    @Test
    fun aGatewayRemovalLeftPendingIsFinishedAtTheNextStart() = runBlocking {
        (app.clientDatabases.await() as AutoCloseable).close()
        // The first start recorded that there is no legacy chat database to migrate.
        assertEquals(listOf("complete"), clientState { it.column("SELECT value FROM client_state_metadata WHERE `key` = ?", "legacy-chat-transcript-cache-v8") })
        // Each gateway has a row in every cache table (its gatewayId first).
        val tables = mapOf(
            "cached_gateway_owners" to listOf("gatewayId", "agentId"),
            "cached_sessions" to listOf("gatewayId", "agentId", "sessionKey", "hasRunMetadata", "rowOrder"),
            "cached_messages" to listOf("gatewayId", "agentId", "sessionKey", "rowOrder", "role", "textPartsJson"),
            "cached_images" to listOf("gatewayId", "source", "mimeType", "bytes", "accessedAtMs"),
        )
        // This writes one row per gateway in each of the four tables, eight rows in all.
        cache { db ->
            for (gw in listOf("gw1", "gw2")) for ((table, columns) in tables) {
                // There is one placeholder per listed column, e.g. five for cached_sessions.
                db.connection.prepare("INSERT INTO $table (${columns.joinToString()}) VALUES (${columns.joinToString { "?" }})").use { st ->
                    st.bindText(1, gw)
                    // Index 1 holds the gatewayId, so the other columns start at 2 and are each
                    // bound as the text "0". SQLite stores them according to the column's
                    // affinity.
                    for (i in 2..columns.size) st.bindText(i, "0")
                    st.step()
                }
            }
        }
        // gw1 was being removed when the app stopped: its cache cleanup is still pending.
        clientState { it.execSQL("INSERT INTO gateway_removals (gatewayId, phase) VALUES (?, ?)", arrayOf("gw1", "cache-pending")) }

        // Running onCreate again stands in for the next start. Its databases are awaited and
        // closed so the checks below open the files on their own.
        app.onCreate()
        (app.clientDatabases.await() as AutoCloseable).close()

        for (table in tables.keys) {
            val left = cache { db -> db.connection.prepare("SELECT gatewayId FROM $table").use { st -> generateSequence { if (st.step()) st.getText(0) else null }.toList() } }
            // The table name is the assertion message, so a failure says which table kept gw1.
            assertEquals(table, listOf("gw2"), left)
        }
        // Once the cleanup has run, the removal's own row is deleted as well.
        assertEquals(emptyList<String>(), clientState { it.column("SELECT gatewayId FROM gateway_removals") })
    }

    @Test
    fun aVersion1CacheFileIsMigratedToTheCurrentSchemaAtStart() = runBlocking {
        (app.clientDatabases.await() as AutoCloseable).close()
        // A version-1 cache file where the app opens its cache; a removal left pending makes the start open it.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("gateway_cache.db"), null).use { old ->
            old.execSQL("CREATE TABLE cached_sessions (gatewayId TEXT NOT NULL, sessionKey TEXT NOT NULL)")
            // This writes the file's user_version, which the open compares to decide whether to
            // migrate.
            old.version = 1
        }
        clientState { it.execSQL("INSERT INTO gateway_removals (gatewayId, phase) VALUES (?, ?)", arrayOf("gw1", "cache-pending")) }

        app.onCreate()
        (app.clientDatabases.await() as AutoCloseable).close()

        // The migrated schema (version 2) takes rows in its current columns.
        SQLiteDatabase.openDatabase(app.getDatabasePath("gateway_cache.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            assertEquals(2, db.version)
            // This insert succeeds only if the migration added agentId, hasRunMetadata and
            // rowOrder; otherwise execSQL throws.
            db.execSQL("INSERT INTO cached_sessions (gatewayId, agentId, sessionKey, hasRunMetadata, rowOrder) VALUES (?, ?, ?, ?, ?)", arrayOf("gw", "a", "s", 1, 0))
            // The cached_gateway_owners table must exist after the upgrade.
            db.execSQL("INSERT INTO cached_gateway_owners (gatewayId, agentId) VALUES (?, ?)", arrayOf("gw", "a"))
        }
        // After migrating, the start still finished the pending removal.
        assertEquals(emptyList<String>(), clientState { it.column("SELECT gatewayId FROM gateway_removals") })
    }

    @Test
    fun aStagedRemovalKeepsTheCacheOfTheGatewayTheAppIsSetToAndClearsAnothers() = runBlocking {
        (app.clientDatabases.await() as AutoCloseable).close()
        cache { db ->
            for (gw in listOf("gw1", "gw2")) {
                db.connection.prepare("INSERT INTO cached_sessions (gatewayId, agentId, sessionKey, hasRunMetadata, rowOrder) VALUES (?, ?, ?, ?, ?)").use { st ->
                    st.bindText(1, gw)
                    // Positions 2 to 5 are agentId, sessionKey, hasRunMetadata and rowOrder.
                    for (i in 2..5) st.bindText(i, "0")
                    st.step()
                }
            }
        }
        clientState { db -> for (gw in listOf("gw1", "gw2")) db.execSQL("INSERT INTO gateway_removals (gatewayId, phase) VALUES (?, ?)", arrayOf(gw, "staged")) }
        // The app is set to gw1 when it starts again.
        app.prefs.identity().gatewayId.value = "gw1"

        app.onCreate()
        (app.clientDatabases.await() as AutoCloseable).close()

        // Only gw1's session survives, because gw1 is the gateway set in prefs.
        assertEquals(listOf("gw1"), cache { db -> db.connection.prepare("SELECT gatewayId FROM cached_sessions").use { st -> generateSequence { if (st.step()) st.getText(0) else null }.toList() } })
        // This asserts only that gw1's staged removal is gone. It checks nothing about gw2's row.
        assertFalse(clientState { it.column("SELECT gatewayId FROM gateway_removals") }.contains("gw1"))
    }
}
