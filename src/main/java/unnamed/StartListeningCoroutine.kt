/*
 * Starts a push-to-talk listening turn for a command, guarded by a generation counter and a
 * foreground check. It waits for any pending turn and rejects an already active one. Under
 * holder.lock it then clears the previous turn's jobs, recognizer and text buffers and registers
 * the new turn. Outside the lock it awaits the turn's follow-up, rechecks the guards, attaches a
 * SpeechRecognizer and optionally arms a watcher and timeout. Any failure rolls the turn back and
 * rethrows.
 */
package unnamed

import android.speech.SpeechRecognizer
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public suspend fun startListeningCoroutine(
        holder: StateHolder3,
        requestId: Long,
        isForeground: ActionCallback,
        command: String,
        jobHandle: Job?,
        timeout: Long?
): Any {
    // Let an earlier turn settle before a new one is started
    val hadPendingTurn = holder.pendingTurn != null
    if (hadPendingTurn) {
        holder.awaitPendingTurn()
    }
    // If a turn is active and nothing was pending to wait on, an ErrorResult naming that turn is
    // returned instead of throwing.
    holder.activeTurnId?.takeIf { !hadPendingTurn }?.let { return ErrorResult(ErrorMessage(it)) }
    if (holder.finishingTurn != null) {
        error("PTT_BUSY: previous push-to-talk turn is still finishing")
    }
    // A changed generation means this request is stale; the same check repeats under the lock
    // because state may shift in between.
    if (requestId != holder.generation.get() || !(isForeground.invoke() as Boolean)) {
        error("NODE_BACKGROUND_UNAVAILABLE: command requires foreground")
    }
    holder.prepareForListening()
    val commandLabel = holder.configSource.resolve(holder.languageSource.invoke() as String)
    var followUpReply: PendingAction
    synchronized(holder.lock) {
        if (requestId != holder.generation.get() || !(isForeground.invoke() as Boolean)) {
            throw IllegalStateException("NODE_BACKGROUND_UNAVAILABLE: command requires foreground")
        }
        // Drop whatever the previous turn left behind
        holder.timeoutJob?.cancel()
        holder.timeoutJob = null
        holder.timeoutArmed = false
        holder.monitorJob?.cancel()
        holder.monitorJob = null
        holder.speechStarted = false
        holder.listeningState.value = false
        holder.stopRequested = false
        holder.releaseRecognizer()
        holder.resetTurnState()
        holder.pendingTurn = null
        holder.partialResults.clear()
        holder.transcript = ""
        holder.partialText = ""
        holder.finalResult = null
        holder.activeTurnId = command
        holder.turnJob = jobHandle
        followUpReply = holder.startTurn(command, commandLabel)
    }

    try {
        // Under NonCancellable, cancelling the caller does not cut this await short, so the guards
        // below are checked again afterwards.
        withContext(NonCancellable) { followUpReply.await() }

        synchronized(holder.lock) {
            // A different activeTurnId means a newer turn replaced this one during the await;
            // stopRequested means it was stopped meanwhile.
            if (holder.activeTurnId != command || requestId != holder.generation.get() ||
                    !(isForeground.invoke() as Boolean) || holder.stopRequested) {
                throw IllegalStateException("NODE_BACKGROUND_UNAVAILABLE: command requires foreground")
            }
            val recognizer = SpeechRecognizer.createSpeechRecognizer(holder.context)
            recognizer.setRecognitionListener(TurnRecognitionListener(holder, recognizer, command))
            holder.speechRecognizer = recognizer
            holder.onTurnStarted(command, null)
            // With a null timeout neither the watcher nor the timer starts; with 5000,
            // onListenTimeout runs about 5 seconds later for this command.
            if (timeout != null) {
                holder.timeoutArmed = true
                holder.monitorJob?.cancel()
                holder.monitorJob = holder.scope.launch { holder.watchTurn(command) }
                holder.timeoutJob = holder.scope.launch {
                    delay(timeout)
                    holder.onListenTimeout(command)
                }
            }
        }
    } catch (err: Throwable) {
        // Setup failed: roll the turn back and restore the idle status
        if (holder.findTurn(command) != null) {
            synchronized(holder.lock) {
                // Only a current request resets the status, so a stale one cannot overwrite a
                // newer turn's status.
                if (requestId == holder.generation.get()) {
                    holder.updateStatus(
                            if (holder.keepListening.value as Boolean) StatusMessage("Listening", emptyArray<Any>().asList())
                            else StatusMessage("Ready", emptyArray<Any>().asList())
                    )
                }
            }
            holder.finishTurn(command)
        }
        // The caller's job is cancelled as well, then the original error propagates.
        jobHandle?.cancel()
        throw err
    }

    // On success the result carries the command id as the turn's identifier.
    return ListeningResult(ErrorMessage(command))
}
