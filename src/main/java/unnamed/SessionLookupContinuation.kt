/*
 * Checks and updates one client-state key as a labelled state machine. It opens the store for the
 * session and reads every ClientStateEntry from the DAO. It then finds the entry for key, loads
 * its remote info, uploads its payload and loads the sync status. Only if all of those checks pass
 * does it start a StateWriteBlock write through ez9.c. label records where to resume, and the
 * fields hold the locals that later steps need across a suspension. Any lookup or check that fails
 * ends the work with 0.
 */
package unnamed

import ai.openclaw.app.chat.ClientStateDatabase

class SessionLookupContinuation(
    @JvmField val store: OutboxStore,
    @JvmField val key: String,
    @JvmField val expectedVersion: Int,
    @JvmField val updateNumber: Int,
    @JvmField val updateText: String,
    completion: u12?
) : q28(2, completion), cb3 {

    /**
     * These fields are saved before each suspension. r restores them by label and nulls them once
     * later steps stop reading them.
     */
    @JvmField var session: Any? = null

    @JvmField var dao: ClientStateDao? = null

    @JvmField var entry: ClientStateEntry? = null

    @JvmField var remote: RemoteInfo? = null

    @JvmField var payload: EntryPayload? = null

    /**
     * 0 before the first run, 1 to 5 after each suspension point, and 6 once the write has
     * started. Any other value reaches the fail branch.
     */
    @JvmField var label: Byte = 0

    override fun l(obj: Any?, continuation: Any?): Any? {
        val session = obj as SyncSession?
        return (o(continuation as u12?, session) as SessionLookupContinuation).r(Unit)
    }

    /**
     * Builds a fresh instance at label 0 from the constructor values and keeps the session passed
     * in from l.
     */
    override fun o(completion: u12?, value: Any?): u12 {
        val updateNumber = this.updateNumber
        val updateText = this.updateText
        val continuation = SessionLookupContinuation(store, key, expectedVersion, updateNumber, updateText, completion)
        continuation.session = value
        return continuation
    }

    override fun r(result: Any?): Any? {
        val session = this.session as SyncSession?
        val label = this.label.toInt()
        val key = this.key
        val store = this.store
        val suspended = w32.COROUTINE_SUSPENDED
        var outcome = result
        var dao: ClientStateDao? = null
        var entry: ClientStateEntry? = null
        var remote: RemoteInfo? = null
        var payload: EntryPayload? = null
        // Restore the locals saved before the last suspension.
        when (label) {
            0 -> {
                z3a.e(outcome)
                this.session = session
                this.label = 1
                if (store.open(session, this) === suspended) {
                    return suspended
                }
            }
            1 -> z3a.e(outcome)
            2 -> {
                dao = this.dao
                z3a.e(outcome)
            }
            3 -> {
                entry = this.entry
                dao = this.dao
                z3a.e(outcome)
            }
            4 -> {
                payload = this.payload
                remote = this.remote
                entry = this.entry
                dao = this.dao
                z3a.e(outcome)
            }
            5 -> {
                remote = this.remote
                dao = this.dao
                z3a.e(outcome)
            }
            6 -> {
                z3a.e(outcome)
                return outcome
            }
            else -> {
                Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Each later block runs when the resumed label is at or below its number. Resuming at
        // label 3, for example, skips the open, read and search blocks and treats outcome as the
        // loaded RemoteInfo.
        if (label <= 1) {
            val openedDao = (store.database as ClientStateDatabase).clientStateDao()
            dao = openedDao
            this.session = session
            this.dao = openedDao
            this.label = 2
            val entries = openedDao.getAll(this)
            if (entries === suspended) {
                return suspended
            }
            outcome = entries
        }
        if (label <= 2) {
            // Takes the first entry whose key equals key. If there is none, the work ends with 0.
            val found = (outcome as Iterable<*>).firstOrNull { (it as ClientStateEntry).key == key } as ClientStateEntry?
            entry = found
            if (found == null) {
                return 0
            }
            this.session = session
            this.dao = dao
            this.entry = found
            this.label = 3
            outcome = OutboxStore.loadRemoteInfo(session, key, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        if (label <= 3) {
            val currentRemote = outcome as RemoteInfo? ?: return 0
            remote = currentRemote
            // With expectedVersion 4 and a remote version of 5, the step returns 0 without
            // uploading.
            if (currentRemote.version != expectedVersion) {
                return 0
            }
            val currentEntry = entry!!
            payload = EntryMapper.toPayload(currentEntry)
            val value = currentEntry.value
            this.session = session
            this.dao = dao
            this.entry = currentEntry
            this.remote = currentRemote
            this.payload = payload
            this.label = 4
            if (store.upload(session, value, payload, this) === suspended) {
                return suspended
            }
        }
        if (label <= 4) {
            val value = entry!!.value
            // session, entry and payload are cleared because nothing after the status load reads
            // them. dao and remote stay, since the final check and the write need them.
            this.session = null
            this.dao = dao
            this.entry = null
            this.remote = remote
            this.payload = null
            this.label = 5
            val status = OutboxStore.loadStatus(session, value, payload, this)
            if (status === suspended) {
                return suspended
            }
            outcome = status
        }
        val status = outcome as SyncStatus? ?: return 0
        // The write goes ahead only when the status has no error, is not pending, and has the same
        // revision as the remote info.
        if (status.error != null || status.pending || remote!!.revision != status.revision) {
            return 0
        }
        this.session = null
        this.dao = null
        this.entry = null
        this.remote = null
        this.payload = null
        this.label = 6
        val currentDao = dao!!
        val variant = currentDao.variant
        val updateNumber = this.updateNumber
        val updateText = this.updateText
        // A dao.variant of 0 selects StateWriteBlock variant 0, and every other value selects
        // variant 1. Both get the same number, text and key.
        val written = when (variant.toInt()) {
            0 -> ez9.c(this, StateWriteBlock(updateNumber, updateText, key, null, 0.toByte()), currentDao.database, false, true)
            else -> ez9.c(this, StateWriteBlock(updateNumber, updateText, key, null, 1.toByte()), currentDao.database, false, true)
        }
        // The write's own result becomes the step's result. If it suspends, the label-6 branch
        // later returns whatever value it resumes with.
        if (written !== suspended) {
            return written
        }
        return suspended
    }
}
