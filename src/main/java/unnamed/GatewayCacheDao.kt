package unnamed

import ai.openclaw.app.chat.GatewayCacheDatabase
import androidx.room.util.performSuspending

/** The gateway cache DAO: each statement runs as one GatewayStoreTask op on the cache database. */
class GatewayCacheDao(private val database: GatewayCacheDatabase) {
    suspend fun deleteGatewayOwner(gatewayId: String) {
        performSuspending(database, false, true, GatewayStoreTask(gatewayId, null, 0.toByte()))
    }

    suspend fun deleteCachedImages(gatewayId: String) {
        performSuspending(database, false, true, GatewayStoreTask(gatewayId, null, 1.toByte()))
    }

    suspend fun deleteCachedMessages(gatewayId: String) {
        performSuspending(database, false, true, GatewayStoreTask(gatewayId, null, 2.toByte()))
    }

    suspend fun deleteCachedSessions(gatewayId: String) {
        performSuspending(database, false, true, GatewayStoreTask(gatewayId, null, 3.toByte()))
    }

    /** Deletes everything cached for the gateway: its owner, images, messages and sessions. */
    suspend fun deleteGateway(gatewayId: String) {
        deleteGatewayOwner(gatewayId)
        deleteCachedImages(gatewayId)
        deleteCachedMessages(gatewayId)
        deleteCachedSessions(gatewayId)
    }

    companion object {
        /** A blank or whitespace-only key becomes null. */
        @JvmStatic
        fun normalizeKey(key: String?): String? = key?.trim()?.ifEmpty { null }
    }
}
