/*
 * Runs one of two suspend jobs, picked by the private variant that each constructor fixes. Variant
 * 0 releases a session lock for a region and handle while holding the view model's mutex, first
 * through the sync client when one exists and then through the repository, and afterwards
 * refreshes the session list. Variant 1 runs a fixed sequence of Room statements on the DAO's
 * database. In that sequence it writes exactly one turn entity, either reused or rebuilt, between
 * the opening and closing write statements.
 */
package unnamed
import kotlin.Unit

import androidx.room.util.performSuspending
import java.util.ArrayList
import kotlinx.coroutines.sync.withLock

private class ChatTurnCoroutine private constructor(
    private val variant: Int,
    private val context: Any,
    private val region: String,
    private val lockHandle: String,
    private val savedSession: String?,
    private val items: Any,
    private val config: SessionEntry?,
) : suspend (Any?) -> Unit {

    /**
     * Variant 1: savedSession is non-null here, which is what lets invoke cast it to String.
     */
    constructor(
        context: ChatDao,
        region: String,
        lockHandle: String,
        savedSession: String,
        items: ArrayList<Any?>,
        config: SessionEntry?,
    ) : this(1, context, region, lockHandle, savedSession, items, config)

    /**
     * Variant 0: the session reference travels in the items field, while savedSession and config
     * stay null.
     */
    constructor(
        session: ChatViewModel,
        sessionRef: ChatSessionRef,
        region: String,
        lockHandle: String,
    ) : this(0, session, region, lockHandle, null, sessionRef, null)

    override suspend fun invoke(scope: Any?) {
        when (variant) {
            0 -> {
                val session = context as ChatViewModel
                val sessionRef = items as ChatSessionRef
                session.mutex.withLock {
                    val sync = session.syncClient
                    if (sync != null) {
                        try {
                            // Each release has its own try, so a failing sync release does not
                            // skip the repository release.
                            sync.release(sessionRef.id, region, lockHandle)
                        } catch (e: Throwable) {
                            // failures are ignored
                        }
                    }
                    try {
                        session.repository.release(sessionRef.id, lockHandle, region)
                    } catch (e: Throwable) {
                        // failures are ignored
                    }
                }
                // Runs after the mutex is let go, whether or not either release threw.
                session.refreshSessions()
            }
            else -> {
                val dao = context as ChatDao
                val sessionId = savedSession as String
                // Writes pass isReadOnly false and inTransaction true to Room's performSuspending,
                // while the reads below pass true and false.
                performSuspending(dao.db, false, true, SessionStatement(region, lockHandle, sessionId, null, 1))
                performSuspending(dao.db, false, true, ItemsStatement(dao, items as ArrayList<*>, null, 14))
                val existing = performSuspending(
                    dao.db, true, false, SessionStatement(region, lockHandle, sessionId, null, 4)
                ) as TurnEntity?
                val entry = if (config != null) {
                    config.copy(sessionId)
                } else {
                    SessionEntry(sessionId, null)
                }
                // An existing turn is reused as is only when no config is given; otherwise a turn
                // is rebuilt from the entry, keeping the existing sort index, so config set with
                // an existing index 3 gives a new turn with index 3.
                val turn = if (config == null && existing != null) {
                    existing
                } else {
                    val index = if (existing != null) {
                        existing.sortIndex
                    } else {
                        (performSuspending(dao.db, true, false, LockStatement(region, lockHandle, null, 3)) as Number).toInt()
                    }
                    buildTurnEntity(entry, region, lockHandle, index)
                }
                dao.upsertTurns(listOf(turn))
                performSuspending(dao.db, false, true, SessionStatement(region, lockHandle, sessionId, null, 2))
                performSuspending(dao.db, false, true, LockStatement(region, lockHandle, null, 1))
                performSuspending(dao.db, false, true, RegionStatement(region, null, 5))
                performSuspending(dao.db, false, true, RegionStatement(region, null, 4))
            }
        }
    }
}
