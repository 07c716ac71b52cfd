package unnamed

import ai.openclaw.app.chat.ClientStateDatabase
import ai.openclaw.app.chat.GatewayCacheDatabase
import ai.openclaw.app.chat.LegacyChatDatabase
import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.withTransaction
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class ClientDatabases(
  private val appContext: Context,
  private val cacheDatabase: GatewayCacheDatabase,
  private val clientStateDatabase: ClientStateDatabase,
) : AutoCloseable {
  val gatewayCacheDao: GatewayCacheDao = GatewayCacheDao(cacheDatabase)
  val clientStateDao: OutboxStore = OutboxStore(clientStateDatabase)

  override fun close() {
    cacheDatabase.close()
    clientStateDatabase.close()
  }

  /**
   * Deletes the cached gateway rows for the key, then its "cache-pending" marker. If the delete
   * fails and throwOnFailure is false, the marker stays, so a later pass retries the cleanup.
   */
  suspend fun cleanupGatewayCache(cacheStateKey: String?, throwOnFailure: Boolean) {
    try {
      val key = GatewayCacheDao.normalizeKey(cacheStateKey)
      if (key != null) {
        val cacheDao = cacheDatabase.gatewayCacheDao()
        cacheDatabase.withTransaction { cacheDao.deleteGateway(key) }
      }
    } catch (error: Exception) {
      if (throwOnFailure) {
        throw error
      }
      Log.w(TAG, "Deferring gateway cache cleanup", error)
      return
    }
    // Reached only after a successful delete, or when the key normalizes to null. The marker is
    // matched by the raw key as passed in.
    clientStateDatabase.clientStateDao().deleteCacheMarker(cacheStateKey, "cache-pending")
  }

  /**
   * Copies legacy state into the client-state database, then deletes the legacy file. A "complete"
   * status means an earlier run finished, so only the leftover file is removed.
   */
  suspend fun migrateLegacyDatabase(legacyDatabaseName: String) {
    val stateDao = clientStateDatabase.clientStateDao()
    val migrationStatus = stateDao.getLegacyMigrationStatus()
    if (migrationStatus == "complete") {
      appContext.deleteDatabase(legacyDatabaseName)
      return
    }
    if (!appContext.getDatabasePath(legacyDatabaseName).exists()) {
      // With no legacy file to migrate, default metadata is recorded instead.
      stateDao.upsertMetadata(ClientStateMetadataRow())
      return
    }

    var legacyDatabase: LegacyChatDatabase? = null
    try {
      legacyDatabase =
        awaitOpened(
          Room.databaseBuilder(
              appContext.applicationContext,
              LegacyChatDatabase::class.java,
              legacyDatabaseName,
            )
            .addMigrations(
              LegacyChatDatabase.MIGRATION_1_2,
              LegacyChatDatabase.MIGRATION_2_3,
              LegacyChatDatabase.MIGRATION_3_4,
              LegacyChatDatabase.MIGRATION_4_5,
              LegacyChatDatabase.MIGRATION_5_6,
              LegacyChatDatabase.MIGRATION_6_7,
            )
            .fallbackToDestructiveMigrationFrom(true, 1)
            .build()
        )
      val legacyDao = legacyDatabase.chatDao()
      val preferences = legacyDao.loadPreferences()
      val pendingState = legacyDao.loadPendingState()
      val idempotencyRows = legacyDao.loadIdempotencyRows()
      clientStateDatabase.withTransaction {
        clientStateDao.applyLegacyMigration(preferences, pendingState, idempotencyRows)
      }
      // Pages are keyed by the last (gateway id, row id) pair of the previous page.
      var afterGatewayId: String? = null
      var afterEntityId = -1
      while (true) {
        val profiles = legacyDao.profilesPage(afterGatewayId, afterEntityId)
        if (profiles.isEmpty()) break
        // Each page commits in its own transaction, so a failure partway through keeps the pages
        // already written.
        clientStateDatabase.withTransaction { gatewayCacheDao.upsertGatewayProfiles(profiles) }
        afterGatewayId = profiles.last().gatewayId
        afterEntityId = profiles.last().rowId
      }
      // Runs only after every profile page has been copied.
      clientStateDatabase.withTransaction { stateDao.initializeStartupCleanupLedger() }
    } finally {
      legacyDatabase?.close()
    }
    // Skipped when anything above throws, so the legacy file stays for another attempt.
    appContext.deleteDatabase(legacyDatabaseName)
  }

  suspend fun processStagedKeys(liveKeys: Set<String>?) {
    for (marker in clientStateDatabase.clientStateDao().loadStagedCacheMarkers()) {
      val cacheKey = marker.cacheKey
      // Blank or whitespace-only keys become null and skip cleanup.
      val key = cacheKey.trim().ifEmpty { null }
      when (marker.kind) {
        "cache-pending" -> cleanupGatewayCache(cacheKey, throwOnFailure = false)
        "committing" ->
          if (key != null) {
            // NonCancellable lets the cleanup finish even if the caller is cancelled.
            withContext(NonCancellable) { cleanupGatewayCache(key, throwOnFailure = false) }
          }
        else ->
          if (liveKeys != null) {
            if (cacheKey !in liveKeys) {
              if (key != null) {
                withContext(NonCancellable) { cleanupGatewayCache(key, throwOnFailure = false) }
              }
            } else {
              // The key is still live, so only the "staged" marker is dropped and the cache is
              // kept.
              key?.let { clientStateDatabase.clientStateDao().deleteCacheMarker(it, "staged") }
            }
          }
      }
    }
  }

  companion object {
    private const val TAG = "ClientDatabases"
  }
}
