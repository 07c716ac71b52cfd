package unnamed

import androidx.room.RoomDatabase

/**
 * The outbox DAO (chatDao) of a database. Its queries are GatewayStoreTask blocks; variant 0 (the
 * client-state database) uses op ids 0-16, variant 1 (the legacy chat database) ops 17-29.
 */
class JobConfig(@JvmField val db: RoomDatabase, variant: Byte) {
    @JvmField val variant: Int = variant.toInt()
}
