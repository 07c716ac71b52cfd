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
        // A missing row or one already in the target branch returns without changes, so repeated
        // pins are harmless.
        if (outboxRow == null || outboxRow.branchId == targetBranchId) return@pin
        val ownerId = ownerIdOf(outboxRow.owner) ?: error("cannot pin an ownerless outbox row")
        val currentRef = branchRefOf(outboxRow)
        store.ensureScope(tx, outboxRow.sessionKey, currentRef)
        store.detachCommand(tx, commandId, outboxRow.sessionKey, currentRef)
        // Command state is read after detaching, and its position and flags are carried into the
        // target scope below.
        val commandState = checkNotNull(store.loadCommandState(tx, commandId))
        val targetRef = BranchRef(targetBranchId, ownerId)
        store.ensureScope(tx, outboxRow.sessionKey, targetRef)
        val scopeState = checkNotNull(store.loadScopeState(tx, outboxRow.sessionKey, targetRef))
        // Pinning into a scope with a pending reconcile or divergence fails instead of attaching
        // there.
        check(scopeState.pendingReconcile == null && !scopeState.diverged) {
            "cannot pin into an unreconciled branch scope"
        }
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

// Speaks the text in chunks that fit the engine's input limit, replacing any speech already in progress.
fun speakText(
    speaker: TextSpeaker,
    text: String,
    locale: Locale?,
    rate: Float?,
    listener: UtteranceListener,
): suspend CoroutineScope.() -> Unit =
    {
        val job = coroutineContext.job
        try {
            synchronized(speaker.lock) {
                // Checked under the lock so a cancelled job never becomes the active speaker.
                job.ensureActive()
                val previous = speaker.activeJob
                speaker.activeJob = job
                // The new job is registered before cancelling the old one, so the old job's
                // cleanup sees it no longer owns the engine.
                previous?.cancel()
                speaker.textToSpeech?.stop()
            }
            val tts = withContext(Dispatchers.Main.immediate) { speaker.obtainEngine(job) }
            var start = 0
            while (start < text.length) {
                // Chunks never exceed the engine limit; with a limit of 4000 and 10000 chars, the
                // first chunk ends at 4000.
                var end = start + minOf(TextToSpeech.getMaxSpeechInputLength(), text.length - start)
                if (end < text.length) {
                    // Never split a surrogate pair; prefer to break right after the last whitespace.
                    if (Character.isHighSurrogate(text[end - 1]) && Character.isLowSurrogate(text[end])) {
                        // The high surrogate moves to the next chunk with its pair.
                        end--
                    }
                    val lastSpace = (end - 1 downTo start).firstOrNull { text[it].isWhitespace() }
                    if (lastSpace != null) {
                        // Break after the whitespace; with none, the chunk is cut hard at the
                        // limit.
                        end = lastSpace + 1
                    }
                }
                val utteranceId = UUID.randomUUID().toString()
                val done = CompletableDeferred<Unit>()
                try {
                    withContext(Dispatchers.Main.immediate) {
                        speaker.speakChunk(job, start, locale, rate, tts, listener, text, end, utteranceId, done)
                    }
                    // Each chunk finishes before the next starts, keeping spoken order.
                    done.await()
                } finally {
                    done.cancel()
                }
                start = end
            }
        } finally {
            // Only reset the engine if no newer request has taken over.
            synchronized(speaker.lock) {
                if (speaker.activeJob === job) {
                    speaker.activeJob = null
                    speaker.textToSpeech?.stop()
                }
            }
        }
    }
