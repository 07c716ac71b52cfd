package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.speech.SpeechRecognizer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** The application context the dictation controller keeps, so it holds no activity. */
class ApplicationHolder(@JvmField val context: Context)

/** Where SpeechListener hands a recognizer event of the current dictation turn. */
fun interface ListenCallback {
    fun send(event: Any)
}

/** The recognised text of a turn. */
class ListenResult(@JvmField val text: String)

/** A recognizer error code (SpeechRecognizer.ERROR_*); 7 also stands for an empty result. */
class ListenError(@JvmField val code: Int)

/** The recognizer is ready for speech. */
object ListenReady

/** Why dictation did not give text, as DictationUiKt.SpeechErrorText shows it. */
interface SpeechError

/** In the order SpeechErrorText reads them (by ordinal). */
enum class SpeechErrorKind { Unavailable, PermissionRequired, Busy, Network, NoMatch, Other }

data class SpeechErrorWrapper(@JvmField val kind: SpeechErrorKind) : SpeechError

/**
 * The chat composer's dictation controller (DictationUiKt.rememberDictationController): one turn at a
 * time of the on-device SpeechRecognizer (as the wake listener uses it), after the microphone permission
 * ([requestPermission], NodeViewModel.requestMicrophonePermission) and the node's microphone
 * ([tryAcquireMic] / [releaseMic]: refused while talk mode, a voice note or camera audio holds it).
 * [activeSessionId] names the turn whose events count (SpeechListener drops the others); [reset] ends the
 * current turn.
 */
class PermissionRequester(
    @JvmField val app: ApplicationHolder,
    private val requestPermission: (Continuation<Boolean>) -> Any?,
    private val tryAcquireMic: () -> Any?,
    private val releaseMic: () -> Any?,
) {
    /** The recognizer is ready and listening. */
    @JvmField val listening = kotlinx.coroutines.flow.MutableStateFlow(false)

    /** Why the last turn gave no text; cleared when a turn starts. */
    @JvmField val error = kotlinx.coroutines.flow.MutableStateFlow<SpeechError?>(null)

    /** The composer target of the last turn, under which [error] shows. */
    @JvmField @Volatile var errorOwner: Any? = null

    @JvmField @Volatile var activeSessionId = 0L

    @Volatile private var events: Channel<Any>? = null

    /** Listens for one utterance; returns its text, or null (an error is then in [error], or [reset] ended it). */
    suspend fun listen(): String? {
        error.value = null
        val context = app.context
        if (context.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            val granted = suspendCoroutineUninterceptedOrReturn<Boolean> { requestPermission.invoke(it) }
            if (!granted) {
                error.value = SpeechErrorWrapper(SpeechErrorKind.PermissionRequired)
                return null
            }
        }
        if (Build.VERSION.SDK_INT < 31 || !SpeechRecognizer.isOnDeviceRecognitionAvailable(context)) {
            error.value = SpeechErrorWrapper(SpeechErrorKind.Unavailable)
            return null
        }
        if (tryAcquireMic.invoke() != true) {
            error.value = SpeechErrorWrapper(SpeechErrorKind.Busy)
            return null
        }
        val channel = Channel<Any>(Channel.UNLIMITED)
        val session = activeSessionId + 1
        activeSessionId = session
        events = channel
        var recognizer: SpeechRecognizer? = null
        try {
            recognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(context)
            recognizer.setRecognitionListener(SpeechListener(this, session, ListenCallback { channel.trySend(it) }))
            recognizer.startListening(TimerState.recognizerIntent())
            for (event in channel) {
                when (event) {
                    is ListenReady -> listening.value = true
                    is ListenResult -> return event.text
                    is ListenError -> {
                        error.value = SpeechErrorWrapper(kindOf(event.code))
                        return null
                    }
                }
            }
            return null
        } finally {
            if (activeSessionId == session) {
                activeSessionId = session + 1
            }
            events = null
            recognizer?.destroy()
            releaseMic.invoke()
            listening.value = false
        }
    }

    /** Ends the current turn: its recognizer is let go and its later events are dropped. */
    fun reset() {
        activeSessionId++
        events?.close()
    }

    companion object {
        fun kindOf(code: Int): SpeechErrorKind = when (code) {
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> SpeechErrorKind.PermissionRequired
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> SpeechErrorKind.Busy
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT, SpeechRecognizer.ERROR_NETWORK, SpeechRecognizer.ERROR_SERVER,
            SpeechRecognizer.ERROR_SERVER_DISCONNECTED -> SpeechErrorKind.Network
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT, SpeechRecognizer.ERROR_NO_MATCH -> SpeechErrorKind.NoMatch
            else -> SpeechErrorKind.Other
        }
    }
}

/**
 * The composer's voice input while it is on: one dictation turn of [owner]'s composer; its text goes to [onText] (the draft),
 * then voice input goes off. Leaving (voice input turned off, the screen gone) cancels the turn.
 */
class DictationTurnEffect(
    private val controller: PermissionRequester,
    private val voiceInput: SnapshotMutableState,
    private val onText: Callback3,
    private val owner: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (voiceInput.value != true) {
            return
        }
        controller.errorOwner = owner
        val text = controller.listen()
        if (text != null) {
            onText.invoke(text)
        }
        voiceInput.value = false
    }
}
