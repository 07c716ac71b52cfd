package unnamed

import ai.openclaw.app.chat.ClientStateDatabase
import ai.openclaw.app.chat.LegacyChatDatabase
import android.content.Context
import androidx.room.Room
import androidx.room.withTransaction

/**
 * Moved unchanged out of ClientDatabases.migrateLegacyDatabase (with the outbox DAO it used): the
 * copy of an existing legacy chat database into the client databases, then its deletion. Out of
 * the build: the DAO members it calls are not in the tree.
 */
internal suspend fun ClientDatabases.copyLegacyDatabase(
  appContext: Context,
  clientStateDatabase: ClientStateDatabase,
  legacyDatabaseName: String,
) {
    val clientStateDao: OutboxStore = OutboxStore(clientStateDatabase)
    val stateDao = clientStateDatabase.clientStateDao()
    var legacyDatabase: LegacyChatDatabase? = null
    try {
      legacyDatabase =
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
      awaitOpened(legacyDatabase)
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
