package unnamed

import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Talk mode's recognizer: while enabled it listens (continuously, or for one push-to-talk session
 * when [pttSession] is set), sends what was heard to the gateway as `chat.send`, speaks the reply,
 * then listens again. [SpeechListener2] hands it the recognizer's callbacks under [lock].
 */
class GatewayService(private val repo: ChatRepository) {
    @JvmField val lock = Any()
    @JvmField var activeRecognizer: SpeechRecognizer? = null
    @JvmField var pttSession: String? = null
    @JvmField var pttCompletion: CompletionSignal? = null
    @JvmField var captureSession: CaptureSession? = null
    @JvmField var stopped = true
    @JvmField var restartOnEndOfSpeech = false
    @JvmField val listening = StateFlowImpl<Boolean>(false)
    @JvmField val listeningRequested = StateFlowImpl<Boolean>(false)
    private var pttTranscript: String? = null
    private var restartJob: Job? = null
    private var turnJob: Job? = null
    private val speaker by lazy { TextSpeaker(repo.context) }
    /** Whether a final reply is spoken (the voice page's speaker toggle). */
    @Volatile private var speakerEnabled = repo.prefs.speakerEnabled.value != false

    fun setSpeakerEnabled(enabled: Boolean) {
        speakerEnabled = enabled
    }

    /** Stops the reply being spoken: the turn ends there and listening resumes. */
    fun stopSpeaking() {
        synchronized(speaker.lock) { speaker.activeJob?.cancel() }
    }

    fun setEnabled(enabled: Boolean) {
        synchronized(lock) {
            if (enabled == !stopped) return
            stopped = !enabled
            listeningRequested.value = enabled
            restartJob?.cancel()
            turnJob?.cancel()
            if (enabled) {
                scheduleRestart(0L)
            } else {
                listening.value = false
                val recognizer = activeRecognizer
                activeRecognizer = null
                repo.scope.launch(Dispatchers.Main) {
                    recognizer?.destroy()
                    speaker.textToSpeech?.stop()
                }
                postStatus(this, UiText("Off", emptyList()), null, 6)
            }
        }
    }

    /** Starts a new recognizer after [delayMs], unless talk mode stopped or a turn is still running. */
    fun scheduleRestart(delayMs: Long) {
        if (stopped) return
        restartJob?.cancel()
        restartJob = repo.scope.launch(Dispatchers.Main) {
            delay(delayMs)
            synchronized(lock) {
                if (stopped || turnJob?.isActive == true) return@launch
                activeRecognizer?.destroy()
                val recognizer = SpeechRecognizer.createSpeechRecognizer(repo.context)
                activeRecognizer = recognizer
                recognizer.setRecognitionListener(SpeechListener2(this@GatewayService, recognizer, pttSession))
                listening.value = true
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                recognizer.startListening(intent)
            }
        }
    }

    /** Shows what was heard; a final text starts a turn (push-to-talk keeps it until its session ends). */
    fun handleSpeechHeardLocked(text: String, isFinal: Boolean) {
        repo.talkTranscript.value = text
        if (!isFinal || text.isBlank()) return
        if (pttSession != null) {
            pttTranscript = text
            return
        }
        startTurnLocked(text)
    }

    /** Ends the push-to-talk session after [delayMs] and sends what it heard; then continuous listening resumes. */
    fun finishPttSession(delayMs: Long, segmented: Boolean) {
        restartJob?.cancel()
        restartJob = repo.scope.launch {
            delay(delayMs)
            synchronized(lock) {
                val text = pttTranscript
                pttSession = null
                pttTranscript = null
                captureSession = null
                listening.value = false
                if (text != null) startTurnLocked(text) else scheduleRestart(0L)
            }
        }
    }

    private fun startTurnLocked(text: String) {
        listening.value = false
        activeRecognizer?.let { recognizer -> repo.scope.launch(Dispatchers.Main) { recognizer.stopListening() } }
        turnJob = repo.scope.launch { runTurn(text) }
    }

    /** chat.send, then waits (at most 120 s) for the run to end; a final reply is spoken, an error is shown (its errorMessage, else "Voice request failed"), an abort as "Response aborted". */
    private suspend fun runTurn(text: String) {
        try {
            postStatus(this, UiText("Thinking", emptyList()), null, 6)
            val runId = repo.sendChat(text, null)
            val run = withTimeout(120_000L) {
                repo.chatRuns.first { runs -> runs[runId]?.state.let { it == "final" || it == "aborted" || it == "error" } }
            }.getValue(runId)
            if (run.state == "error") {
                postStatus(this, UiText("Error", emptyList()), run.errorMessage?.trim()?.ifEmpty { null } ?: LocalizedStringsKt.getAppString("Voice request failed"), 6)
            } else if (run.state == "aborted") {
                postStatus(this, UiText("Error", emptyList()), LocalizedStringsKt.getAppString("Response aborted"), 6)
            } else if (run.state == "final" && (run.reply ?: run.text).isNotBlank() && speakerEnabled) {
                postStatus(this, UiText("Speaking", emptyList()), null, 6)
                repo.isSpeaking.value = true
                try {
                    speak(run.reply ?: run.text)
                } finally {
                    repo.isSpeaking.value = false
                }
            }
        } catch (e: Exception) {
            // The 120 s wait for the run's end running out is a failure of the turn, shown as the others; a cancel stops it.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            postStatus(this, UiText("Error", emptyList()), e.message ?: e.javaClass.simpleName, 6)
        } finally {
            synchronized(lock) {
                turnJob = null
                scheduleRestart(0L)
            }
        }
    }

    /** Speaks the reply through speakText, in chunks the engine takes. */
    private suspend fun speak(text: String) = coroutineScope {
        speakText(speaker, text, null, null, UtteranceListener { _, _ -> }).invoke(this)
    }

    companion object {
        /** The talk status line (and its error, null when none). */
        @JvmStatic
        fun postStatus(owner: GatewayService, status: UiText, error: String?, flags: Int) {
            owner.repo.talkStatus.value = LocalizedStringsKt.getAppString(status.text, *status.args.toTypedArray())
            owner.repo.talkModeError.value = error
        }
    }
}
