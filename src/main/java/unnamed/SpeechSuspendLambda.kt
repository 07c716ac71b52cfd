/*
 * Runs one of seven coroutine bodies chosen by caseId, each casting the captured token, owner,
 * receiver and extra to the types that body expects, so a caseId paired with values of other types
 * fails with a ClassCastException. The bodies emit query events after a task finishes, check a
 * chat reply for timeout, animate a player by a packed offset, synthesize and play speech with a
 * fallback, apply an outbox result after a delay, forward a seek, and replace a held query.
 * Several bodies compare a captured token or version with live shared state before changing
 * anything, so a newer request supersedes an older one.
 */
package unnamed
import kotlin.Unit

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine bodies selected by [caseId]; each body reads its captured values
 * from [token], [owner], [receiver] and [extra].
 */
class SpeechSuspendLambda(
    private val caseId: Byte,
    private val token: Long,
    private val owner: Any?,
    private val receiver: Any?,
    private val extra: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Any caseId outside 0 to 5 falls through to case 6.
     */
    override suspend fun invoke(p1: CoroutineScope) = when (caseId) {
        0.toByte() -> runCase0()
        1.toByte() -> runCase1()
        2.toByte() -> runCase2()
        3.toByte() -> runCase3()
        4.toByte() -> runCase4()
        5.toByte() -> runCase5()
        else -> runCase6()
    }

    private suspend fun runCase0() {
        val hc = extra as Callback2
        (owner as TaskHandle).awaitResult()
        // The query is built only after awaitResult returns; the callback then receives the query
        // before the ReadEvent that wraps it.
        val wc = Query(token)
        val x = ReadEvent(wc)
        hc.invoke(wc)
        hc.invoke(x)
    }

    private suspend fun runCase1() {
        val vm = owner as ChatViewModel
        val timeoutId = extra as String
        // The recheck happens only after the view model's timeout has elapsed.
        delay(vm.timeoutMillis)
        val current = vm.statusFlow.value as String
        // A null snapshot counts as version 0, so the first snapshot with a higher version counts
        // as newer.
        val lastSeen = synchronized(vm.lock) { vm.snapshot?.version ?: 0L }
        val reply = vm.fetchReply(current, vm.requestCounter.get(), FetchMode.Recheck)
        val stillCurrent: Boolean
        val hasNewer: Boolean
        val sameRequest: Boolean
        // All three conditions are read under one lock so they describe the same snapshot.
        synchronized(vm.lock) {
            stillCurrent = current == vm.statusFlow.value
            hasNewer = (vm.snapshot?.version ?: 0L) > lastSeen
            sameRequest = vm.snapshot?.requestId == timeoutId
        }
        // A newer snapshot for this same request means a reply arrived, so only the pending entry
        // is cleared.
        if (stillCurrent && hasNewer && sameRequest) {
            vm.clearPending(timeoutId)
            return
        }
        // With no newer snapshot, the request still counts as answered when fetchReply reports
        // ReplyUpToDate.
        if (stillCurrent && !hasNewer && reply == ReplyUpToDate) {
            vm.clearPending(timeoutId)
            return
        }
        // A request no longer pending is only finished, without the timeout message.
        if (!vm.pendingReplies.containsKey(timeoutId)) {
            vm.finishRequest(timeoutId)
            return
        }
        // A real timeout cancels and untracks the request, drops its pending entries, records the
        // id as timed out and tells the user before finishing.
        vm.cancelRequest(timeoutId)
        vm.stopTracking(timeoutId)
        vm.pendingReplies.remove(timeoutId)
        vm.pendingStarts.remove(timeoutId)
        vm.timedOutIds.add(timeoutId)
        vm.postMessage(UiMessage("Timed out waiting for a reply; try again or refresh.", emptyList()))
        vm.finishRequest(timeoutId)
    }

    private suspend fun runCase2() {
        val player = owner as Player
        val animator = player.animator
        var spec = extra as MotionSpec
        try {
            // While the animator is already running, only a spring spec is kept; any other spec is
            // replaced by the default.
            if (animator.runningState.value) {
                spec = if (spec is SpringMotionSpec) spec else MotionDefaults.spec
            }
            if (!animator.runningState.value) {
                // An idle animator first snaps to the token's offset and notifies the snap
                // handler.
                animator.snapTo(PackedOffset(token))
                player.snapHandler.handle()
            }
            val target = PackedOffset.plus(animator.currentValue().packed, token)
            animator.animateTo(PackedOffset(target), spec, PlayerAnimationBlock(player, target, 3.toByte()))
            // These flags are cleared only when animateTo returns normally; a cancelled animation
            // leaves them as they were.
            player.busy.value = false
            player.isAnimating = false
        } catch (e: CancellationException) {
            // Cancellation ends the animation without further state changes.
        }
    }

    private suspend fun runCase3() {
        val messageId = extra as String
        val requestId = token
        val speaker = receiver as Speaker
        // Each step compares activeRequest with this requestId, so once a newer request takes
        // over, this body stops changing speech state.
        val activeRequest = speaker.activeRequest
        val speechState = speaker.speechState
        try {
            val audio = speaker.engine.synthesize(owner as String)
            if (activeRequest.get() == requestId) {
                speechState.value = SpeechState(messageId, SpeechStatus.Speaking)
                val played = speaker.play(audio)
                // The fallback gets the text only when playback refused the audio and this request
                // is still active.
                if (!played && activeRequest.get() == requestId) {
                    // Local playback did not take the audio; hand the text to the fallback.
                    coroutineScope(
                        FallbackSpeechBlock(speaker.fallback, owner as String, null, null, SpeechCallbacks(0.toByte()), null)
                    )
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is never logged or reported as a failure.
            throw e
        } catch (e: Throwable) {
            val message = e.message
            // When the exception has no message, its class name is logged instead.
            Log.w("MessageSpeech", "local speech failed: " + (message ?: e::class.simpleName))
            if (activeRequest.get() == requestId) {
                speechState.value = SpeechState(messageId, SpeechStatus.Failed)
            }
        } finally {
            // Clears a state that still reports active, and only while this request owns the
            // speaker.
            if (activeRequest.get() == requestId) {
                val value = speechState.value
                if (value != null && value.isActive()) {
                    speechState.value = null
                }
            }
        }
    }

    private suspend fun runCase4() {
        // The result is applied only after a fixed 30 second wait.
        delay(30_000L)
        val repo = receiver as ChatRepository
        val row = owner as OutboxRow
        val result = extra as OutboxResult
        var updated = false
        var matched = false
        synchronized(repo.lock) {
            // The row must match the repository's generation and current target key, and the
            // tracker token must equal this token, before the result is stored.
            if (row.generation == repo.generation && repo.currentTarget?.key == row.key) {
                val tracker = repo.timeoutTracker
                synchronized(tracker.lock) {
                    if (token == tracker.token) {
                        repo.pendingResult.value = result
                        repo.state.value = ChatStates.refresh(repo.state.value)
                        updated = true
                    }
                    matched = true
                }
            }
        }
        // Sync runs outside both locks, and only when the result was applied and autoSync is on.
        if (matched && updated && repo.autoSync) {
            repo.sync()
        }
    }

    private suspend fun runCase5() {
        val onSeek = (receiver as PlaybackSession).onSeek
        if (onSeek != null) {
            // The seek callback is optional; the handler receives the request either way.
            onSeek(SeekEvent(token))
        }
        val handler = owner as Handler2
        val request = extra as Request2
        handler.handle(request)
    }

    private suspend fun runCase6() {
        val callback = extra as Callback2?
        val state = owner as MutableState2<Any?>
        // A held query is first cancelled through the callback and cleared, then a new query from
        // token is sent and stored; a null callback skips the events but still updates the state.
        val value = state.value as Query?
        if (value != null) {
            val cancel = CancelEvent(value)
            if (callback != null) {
                callback.invoke(cancel)
            }
            state.value = null
        }
        val query = Query(token)
        if (callback != null) {
            callback.invoke(query)
        }
        state.value = query
    }
}
