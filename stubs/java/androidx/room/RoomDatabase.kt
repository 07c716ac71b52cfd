// Stand-in for androidx.room RoomDatabase (not served): opens the file through Android's SQLiteOpenHelper and runs all work on one database thread.
package androidx.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.room.migration.Migration
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AndroidSqlConnection

abstract class RoomDatabase {
    private var helper: SQLiteOpenHelper? = null
    private var openConnection: AndroidSqlConnection? = null
    private lateinit var executor: ExecutorService
    lateinit var queryDispatcher: CoroutineDispatcher
        private set
    private val transactionLock = Mutex()
    private val connectionLock = Any()

    /** The schema: version, table creation and the open hook. */
    protected abstract fun createOpenDelegate(): RoomOpenDelegate

    internal fun init(
        context: Context,
        name: String?,
        migrations: List<Migration>,
    ) {
        val delegate = createOpenDelegate()
        // All queries and transactions share this one daemon thread and so run one at a time,
        // whereas Room by default runs queries on a pool of I/O threads.
        executor = Executors.newSingleThreadExecutor { r -> Thread(r, "room-" + javaClass.simpleName).apply { isDaemon = true } }
        queryDispatcher = executor.asCoroutineDispatcher()
        helper = object : SQLiteOpenHelper(context, name, null, delegate.version) {
            override fun onCreate(db: SQLiteDatabase) {
                delegate.createAllTables(AndroidSqlConnection(db))
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                migrate(db, oldVersion, newVersion, delegate, migrations)
            }

            override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                migrate(db, oldVersion, newVersion, delegate, migrations)
            }

            override fun onOpen(db: SQLiteDatabase) {
                delegate.onOpen(AndroidSqlConnection(db))
            }
        }
    }

    private fun migrate(
        db: SQLiteDatabase,
        from: Int,
        to: Int,
        delegate: RoomOpenDelegate,
        migrations: List<Migration>,
    ) {
        val connection = AndroidSqlConnection(db)
        val path = ArrayList<Migration>()
        var version = from
        while (version != to) {
            val step = migrations.filter { it.startVersion == version && (if (to > from) it.endVersion in (version + 1)..to else it.endVersion in to until version) }
                .maxByOrNull { if (to > from) it.endVersion else -it.endVersion }
            if (step == null) {
                path.clear()
                break
            }
            path.add(step)
            version = step.endVersion
        }
        if (version == to) {
            // The steps run with no schema check afterwards; Room validates the migrated schema
            // and throws when it does not match the expected one.
            for (step in path) step.migrate(connection)
            return
        }
        throw IllegalStateException("A migration from $from to $to was required but not found.")
    }

    /** The connection, opening (and creating or migrating) the file on first use. */
    val connection: AndroidSqlConnection
        get() = synchronized(connectionLock) {
            openConnection ?: AndroidSqlConnection(checkNotNull(helper) { "database is not built" }.writableDatabase).also { openConnection = it }
        }

    open fun close() {
        synchronized(connectionLock) {
            helper?.close()
            openConnection = null
        }
        if (::executor.isInitialized) executor.shutdown()
    }

    private class Transaction(val database: RoomDatabase) : AbstractCoroutineContextElement(Key) {
        companion object Key : CoroutineContext.Key<Transaction>
    }

    internal suspend fun inTransaction(): Boolean = coroutineContext[Transaction]?.database === this

    /** Runs block in one transaction on the database thread; a nested call joins the open one. */
    suspend fun <R> runInTransaction(block: suspend () -> R): R {
        if (inTransaction()) return block()
        return transactionLock.withLock {
            withContext(queryDispatcher + Transaction(this)) {
                val db = connection.db
                db.beginTransaction()
                try {
                    val result = block()
                    db.setTransactionSuccessful()
                    result
                } finally {
                    db.endTransaction()
                }
            }
        }
    }

    /** Runs block with the connection on the database thread, in a transaction when asked. */
    suspend fun <R> useConnection(isReadOnly: Boolean, inTransaction: Boolean, block: suspend (AndroidSqlConnection) -> R): R {
        if (inTransaction && !inTransaction()) {
            return runInTransaction { block(connection) }
        }
        // isReadOnly is ignored here and every block gets the one writable connection, whereas
        // Room uses it to hand read-only work a reader connection.
        return withContext(queryDispatcher) { block(connection) }
    }

    class Builder<T : RoomDatabase> internal constructor(
        private val context: Context,
        private val klass: Class<T>,
        private val name: String?,
    ) {
        private val migrations = ArrayList<Migration>()

        fun addMigrations(vararg migrations: Migration): Builder<T> {
            this.migrations.addAll(migrations)
            return this
        }

        fun build(): T {
            // A nested class yields a name such as Outer$Db_Impl, where Room flattens the
            // canonical name to Outer_Db_Impl; a missing class surfaces as ClassNotFoundException
            // rather than Room's RuntimeException.
            val implName = klass.name + "_Impl"
            @Suppress("UNCHECKED_CAST")
            val database = Class.forName(implName, true, klass.classLoader).getDeclaredConstructor().newInstance() as T
            database.init(context, name, migrations)
            return database
        }
    }
}
