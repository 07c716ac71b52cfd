package unnamed

import ai.openclaw.app.NodeApp
import android.content.Context
import android.content.pm.PackageManager
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The phone-side node: which screen session holds the foreground, and who has the microphone
 * (talk mode, dictation, a voice note, camera audio). Talk mode starts only under [talkLock] while
 * this foreground session and generation are current and no other user holds the microphone;
 * each start takes the next id from [talkCounter].
 */
class NodeRuntime(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val talkLock = Any()
    @JvmField val foreground = MutableStateFlow(false)
    @JvmField val foregroundSession = AtomicLong()
    @JvmField val foregroundGeneration = AtomicLong()
    @JvmField @Volatile var voiceNoteRecording = false
    @JvmField @Volatile var dictationActive = false
    @JvmField @Volatile var cameraAudioRecording = false
    @JvmField val talkCounter = AtomicLong()
    /** Whether talk mode holds the microphone: it does while talk mode is on. */
    val talkHoldsMic: Boolean get() = repository?.views?.isTalkModeActive?.value == true
    @JvmField val prefs: SettingsStore = (context as? NodeApp)?.prefs ?: SettingsStore(context)

    /** The gateway runtime of the screen in front; its talk controller and playback are the node's. */
    @Volatile internal var repository: ChatRepository? = null
    private val dictation = DictationSession(this)

    /** The runtime [repo] is in the foreground ([value]) or left it. */
    fun attach(repo: ChatRepository, value: Boolean) {
        synchronized(talkLock) {
            repository = repo
            foreground.value = value
        }
    }

    /** Tells whether the microphone may be recorded, for talk mode ([talk]) or not (talk mode holds it while on: [talkHoldsMic]). */
    fun acquireMicrophone(talk: Boolean): SttPermissionState {
        return if (!talk && talkHoldsMic) {
            SttPermissionState.Denied
        } else if (context.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            SttPermissionState.Granted
        } else {
            SttPermissionState.Denied
        }
    }

    fun dictation(): DictationSession = dictation

    /** Stops what the assistant is saying. */
    fun stopPlayback() {
        repository?.stopSpeaking()
    }

    fun talkController(): TalkModeController =
        (repository ?: throw IllegalStateException("UNAVAILABLE: no gateway runtime")).views.realtimeTalk
}

/** Whether the microphone may be recorded. */
enum class SttPermissionState { Granted, Denied }

/** Dictation into the composer: whether it listens (and so holds the microphone: voice wake pauses meanwhile). */
class DictationSession(private val node: NodeRuntime) : SpeechSource {
    @JvmField val listening = MutableStateFlow(false)

    fun setListening(value: Boolean) {
        listening.value = value
        node.dictationActive = value
        node.repository?.voiceWake?.setSourceActive(this, value, null)
    }
}
