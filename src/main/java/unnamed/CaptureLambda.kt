/*
 * Runs one of two suspending actions chosen by kind: 0 starts a voice capture through a
 * ChatRepository, and any other value completes a PushState. The capture path fails with a busy
 * error while a push-to-talk turn is pending. Otherwise it starts a capture and returns a success
 * result whose payload holds the capture id.
 */
package unnamed

import kotlin.Unit

class CaptureLambda(private val kind: Byte, private val target: Any) {

    /**
     * The target is cast to the type that matches kind, so a mismatched pair throws
     * ClassCastException.
     */
    suspend operator fun invoke(): Any? = when (kind.toInt()) {
        0 -> captureFromChat(target as ChatRepository)
        else -> finishPush(target as PushState)
    }

    private suspend fun captureFromChat(chat: ChatRepository): Any? {
        // A second capture is refused while the earlier push-to-talk turn is pending, and a failed
        // result is returned instead of throwing.
        if (chat.pushToTalk().pendingTurn != null) {
            return CaptureResult3(false, null, ErrorShape("PTT_BUSY", "PTT_BUSY: previous push-to-talk turn is still finishing", null))
        }

        val currentTurnId = chat.activeTurnId.get()
        val currentResponseId = chat.activeResponseId.get()
        val isPlaying = chat.isPlaying.value

        // During playback the capture is tied to the current turn and response ids; otherwise
        // push-to-talk starts a fresh capture.
        val captureId = if (isPlaying) {
            val predicate = TurnLambda(chat, currentTurnId, currentResponseId, null, 1)
            val value = ValueSupplier(12)
            val handle = chat.captureDuringPlayback(currentTurnId, currentResponseId, value, predicate)
            handle.id
        } else {
            val startedAt = chat.pushToTalk()
            val value = ActionFactory2(13)
            val handle = startedAt.startCapture(false, value)
            handle.id
        }

        return CaptureResult3(true, "{\"captureId\":\"$captureId\"}", null)
    }

    private suspend fun finishPush(push: PushState): Any? {
        val startedAt = push
        // Suspends until ready. The listener is told only when both a pending target and a
        // listener exist, but finished is set in every case.
        startedAt.awaitReady()
        val pending = startedAt.pendingTarget()
        pending?.let { target ->
            val currentTurnId = target.c
            val currentResponseId = target.d
            startedAt.listener?.let { listener ->
                listener.capture(currentTurnId, currentResponseId)
            }
        }
        startedAt.finished = true
        return Unit
    }
}
