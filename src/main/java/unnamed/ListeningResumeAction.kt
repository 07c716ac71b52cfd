package unnamed

import android.os.SystemClock
import kotlinx.coroutines.delay

/** Split out of the R8-merged LogShareAction.kt (unchanged): waits until resumeAt, then switches back to listening. */
object ListeningResumeAction {

    suspend fun resumeListening(controller: VoiceController, request: VoiceRequest, utteranceId: String) {
        // Polls every 20 ms, so resuming can overshoot resumeAt by up to about 20 ms.
        while (SystemClock.elapsedRealtime() < controller.resumeAt) {
            delay(20L)
        }
        // A request or utterance superseded during the wait does not switch the state to
        // listening.
        if (controller.isCurrent(request, utteranceId)) {
            controller.updateState(request, utteranceId, true, false, VoiceState.LISTENING, "Listening")
        }
    }
}
