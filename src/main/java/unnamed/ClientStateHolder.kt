package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** The client-state DAO (clientStateDao) of the client-state database. */
class ClientStateHolder(@JvmField val db: RoomDatabase) {
    /** The legacy chat migration's recorded status ("complete" once it ran), or null. */
    suspend fun getLegacyMigrationStatus(): String? =
        performSuspending(db, true, false, { connection: Database -> ClientStateQueries.legacyMigrationStatus(connection) }) as String?

    /** Writes the metadata row (RowWriter kind 20: the legacy migration marked complete). */
    suspend fun upsertMetadata(row: ClientStateMetadataRow) {
        performSuspending(db, false, true, { connection: Database -> RowWriter(20).insertOne(connection, row) })
    }

    /** The gateway-removal markers: each gateway whose local data is being removed, with its phase. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadStagedCacheMarkers(): List<GatewayRemovalMarker> =
        performSuspending(db, true, false, { connection: Database -> ClientStateQueries.stagedCacheMarkers(connection) }) as List<GatewayRemovalMarker>

    /** Deletes the gateway's removal marker of this phase (CacheSqlTask's default statement). */
    suspend fun deleteCacheMarker(gatewayId: String?, phase: String) {
        performSuspending(db, false, true, CacheSqlTask(gatewayId, phase, null, 11))
    }
}
