/*
 * Returns a suspend step, run inside an OutboxTransaction, that re-homes one outbox command from
 * its current branch scope into a target scope, carrying over its saved position and delivery
 * flags.
 */
package unnamed
import kotlin.Unit

import android.speech.tts.TextToSpeech
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

// Moves an outbox command into the target branch scope, unless it is already there.
fun pinOutboxCommand(store: OutboxStore, commandId: String, targetBranchId: String): suspend (OutboxTransaction) -> Unit =
    pin@{ tx ->
        store.prepare(tx)
        val dao = store.database.outboxDao()
        val outboxRow = dao.findById(commandId)
        // A missing row, or a row already on the target branch, makes the step a no-op, so a
        // repeated call changes nothing.
        if (outboxRow == null || outboxRow.branchId == targetBranchId) return@pin
        val ownerId = ownerIdOf(outboxRow.owner) ?: error("cannot pin an ownerless outbox row")
        val currentRef = branchRefOf(outboxRow)
        store.ensureScope(tx, outboxRow.sessionKey, currentRef)
        store.detachCommand(tx, commandId, outboxRow.sessionKey, currentRef)
        // Command state is read after detaching, and its position and acknowledged/delivered flags
        // are reused unchanged on reattach.
        val commandState = checkNotNull(store.loadCommandState(tx, commandId))
        val targetRef = BranchRef(targetBranchId, ownerId)
        store.ensureScope(tx, outboxRow.sessionKey, targetRef)
        val scopeState = checkNotNull(store.loadScopeState(tx, outboxRow.sessionKey, targetRef))
        check(scopeState.pendingReconcile == null && !scopeState.diverged) {
            "cannot pin into an unreconciled branch scope"
        }
        // The row's branch is updated only after the target scope passes the reconcile check, and
        // the command is then attached at that scope's head position.
        dao.moveToBranch(targetBranchId, commandId)
        store.attachCommand(
            tx,
            commandId,
            commandState.position,
            scopeState.headPosition,
            commandState.acknowledged,
            commandState.delivered,
        )
    }
