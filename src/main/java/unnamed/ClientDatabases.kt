/*
 * Owns the gateway-cache and client-state Room databases and keeps them consistent through phase
 * markers stored in the client-state database. The companion's open opens the state database, then
 * the cache database, then runs the legacy migration and replays staged markers before returning
 * the instance. Any failure along the way closes whatever was opened and rethrows. Cleanup deletes
 * a gateway's cache rows in a transaction and only afterwards removes its "cache-pending" marker.
 */
package unnamed

import ai.openclaw.app.chat.ClientStateDatabase
import ai.openclaw.app.chat.GatewayCacheDatabase
import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class ClientDatabases(
  private val appContext: Context,
  private val cacheDatabase: GatewayCacheDatabase,
  private val clientStateDatabase: ClientStateDatabase,
) : AutoCloseable {
  /**
   * Built once over the cache database for callers; the cleanup below uses the Room DAO from
   * cacheDatabase directly instead.
   */
  val gatewayCacheDao: GatewayCacheDao = GatewayCacheDao(cacheDatabase)

  override fun close() {
    cacheDatabase.close()
    clientStateDatabase.close()
  }

  suspend fun cleanupGatewayCache(cacheStateKey: String?, throwOnFailure: Boolean) {
    try {
      // A key that normalizes to null skips the deletion, but the marker is still removed below.
      val key = GatewayCacheDao.normalizeKey(cacheStateKey)
      if (key != null) {
        val cacheDao = cacheDatabase.gatewayCacheDao()
        cacheDatabase.withTransaction { cacheDao.deleteGateway(key) }
      }
    } catch (error: Exception) {
      if (throwOnFailure) {
        throw error
      }
      // Returning here keeps the marker, so a later processStagedKeys pass can retry the cleanup.
      Log.w(TAG, "Deferring gateway cache cleanup", error)
      return
    }
    clientStateDatabase.clientStateDao().deleteCacheMarker(cacheStateKey, "cache-pending")
  }

  /**
   * Records the legacy migration's status in the client-state database. A "complete" status means
   * an earlier run finished, so only the leftover legacy file is removed.
   */
  suspend fun migrateLegacyDatabase(legacyDatabaseName: String) {
    val stateDao = clientStateDatabase.clientStateDao()
    val migrationStatus = stateDao.getLegacyMigrationStatus()
    if (migrationStatus == "complete") {
      appContext.deleteDatabase(legacyDatabaseName)
      return
    }
    if (!appContext.getDatabasePath(legacyDatabaseName).exists()) {
      stateDao.upsertMetadata(ClientStateMetadataRow())
      return
    }

    // Copying an existing legacy file (LegacyChatCopy.kt) waits on DAO members the tree does not
    // hold; the file stays for a later attempt.
  }

  suspend fun processStagedKeys(liveKeys: Set<String>?) {
    for (marker in clientStateDatabase.clientStateDao().loadStagedCacheMarkers()) {
      val cacheKey = marker.gatewayId
      // Blank or whitespace-only ids become null, so an id such as " " is neither cleaned up nor
      // unmarked in the last two branches.
      val key = cacheKey.trim().ifEmpty { null }
      when (marker.phase) {
        "cache-pending" -> cleanupGatewayCache(cacheKey, throwOnFailure = false)
        "committing" ->
          if (key != null) {
            // NonCancellable lets the deletion and marker removal finish even if the caller is
            // cancelled partway through the loop.
            withContext(NonCancellable) { cleanupGatewayCache(key, throwOnFailure = false) }
          }
        else ->
          if (liveKeys != null) {
            if (cacheKey !in liveKeys) {
              if (key != null) {
                withContext(NonCancellable) { cleanupGatewayCache(key, throwOnFailure = false) }
              }
            } else {
              // A still-live key loses only its "staged" marker; its cache rows stay.
              key?.let { clientStateDatabase.clientStateDao().deleteCacheMarker(it, "staged") }
            }
          }
      }
    }
  }

  companion object instance {
    private const val TAG = "ClientDatabases"

    suspend fun open(
      context: Context,
      cacheDbName: String,
      stateDbName: String,
      legacyPrefsName: String,
      initialStagedKeys: Set<String>,
    ): ClientDatabases {
      val appContext: Context = context.applicationContext
      val stateDatabase: ClientStateDatabase =
        Room
          .databaseBuilder(
            appContext.applicationContext,
            ClientStateDatabase::class.java,
            stateDbName,
          ).build()
      // Nullable so the catch closes the cache database only if it was actually opened.
      var cacheDatabase: GatewayCacheDatabase? = null
      try {
        // Forcing the state database open first surfaces an open or schema failure before the
        // cache database exists.
        awaitOpened(stateDatabase)
        cacheDatabase = GatewayCacheDatabase.open(appContext, cacheDbName)
        val databases: ClientDatabases = ClientDatabases(appContext, cacheDatabase, stateDatabase)
        databases.migrateLegacyDatabase(legacyPrefsName)
        databases.processStagedKeys(initialStagedKeys)
        return databases
      } catch (error: Throwable) {
        cacheDatabase?.close()
        stateDatabase.close()
        throw error
      }
    }

    /** Opens the database file (creating or migrating it) on the database's thread, then hands it on. */
    internal suspend fun <T : RoomDatabase> awaitOpened(database: T): T {
      database.useConnection(false, false) {}
      return database
    }
  }
}
