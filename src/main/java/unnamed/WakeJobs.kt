package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay

/** What voice wake does with the command spoken after a wake word. */
fun interface WakeCommandHandler {
    suspend fun onCommand(command: String)
}

/**
 * The job a wake word starts: hands the command on, then lets the controller listen again unless
 * a newer attempt (sequence) has taken over meanwhile.
 */
class WakeTriggerJob(
    private val controller: SpeechRecognizerController,
    private val match: PhraseMatch,
    private val seq: Long,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    private val body: suspend () -> Unit = { run() }

    /** Runs as a launched block: (scope, completion). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (body as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(completion)

    private suspend fun run() {
        try {
            controller.callbacks.onCommand(match.command)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("OpenClawVoiceWake", "wake command failed: " + (e.message ?: e.javaClass.simpleName))
        } finally {
            val event = synchronized(controller.lock) {
                if (controller.sequence != seq) {
                    null
                } else {
                    controller.triggered = false
                    controller.activeJob = null
                    controller.nextEvent()
                }
            }
            controller.dispatch(event)
        }
    }
}

/** Restarts listening after delayMs: the pending restart is cleared and the next event taken together under the lock; dispatch runs after the lock is released. */
class WakeRestartJob(
    private val timestamp: Long,
    private val target: SpeechRecognizerController,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    private val body: suspend () -> Unit = { run() }

    /** Runs as a launched block: (scope, completion). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (body as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(completion)

    private suspend fun run() {
        delay(timestamp)
        val holder = target
        // pending is cleared and the snapshot taken together under the lock; dispatch runs
        // after the lock is released.
        val task = synchronized(holder.lock) {
            holder.pendingJob = null
            holder.nextEvent()
        }
        holder.dispatch(task)
    }
}
