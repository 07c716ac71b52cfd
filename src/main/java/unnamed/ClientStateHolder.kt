package unnamed

import androidx.room.RoomDatabase

/** The client-state DAO (clientStateDao) of the client-state database. */
class ClientStateHolder(@JvmField val db: RoomDatabase)
