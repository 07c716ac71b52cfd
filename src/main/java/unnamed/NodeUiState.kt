package unnamed

import kotlinx.coroutines.channels.Channel

/** Where the gateway connection stands. */
sealed interface ConnectionPhase
object ConnectionIdle : ConnectionPhase
object ConnectionConnecting : ConnectionPhase
object ConnectionConnected : ConnectionPhase
class ConnectionFailed(@JvmField val message: String) : ConnectionPhase

/** The status line of the gateway: connected or not, a short text and an optional detail. */
data class GatewayStatus(@JvmField val connected: Boolean, @JvmField val text: String, @JvmField val detail: String?)

/** The chat composer: the text, whether a send is running, and whether the attachment picker is open. */
data class ComposerUiState(
    @JvmField val text: String = "",
    @JvmField val sending: Boolean = false,
    @JvmField val showPicker: Boolean = false,
)

/** The canvas the gateway can draw on the phone: its url or html, and whether it is shown. */
data class CanvasState(@JvmField val url: String? = null, @JvmField val html: String? = null, @JvmField val visible: Boolean = false)

/** Where transcript paging stands: the oldest page loaded and the newest. */
sealed interface PageCursorPosition
object CursorStart : PageCursorPosition

data class PageCursor(@JvmField val position: PageCursorPosition)

data class HistoryWindow(@JvmField val older: PageCursor, @JvmField val newer: PageCursor)

/** The reply being streamed: whether one is, how many characters came, and its run id. */
data class StreamingState(@JvmField val active: Boolean, @JvmField val length: Int, @JvmField val runId: String?)

sealed interface CronDetailState
object CronDetailIdle : CronDetailState
class CronDetailLoading(@JvmField val jobId: String) : CronDetailState
class CronDetailLoaded(@JvmField val detail: GatewayCronJobDetail) : CronDetailState
class CronDetailFailed(@JvmField val jobId: String, @JvmField val message: String) : CronDetailState

/** The run history's load state; the loaded one is LoadedResult (the job id and its runs). */
typealias CronRunsState = Loadable
object CronRunsIdle : CronRunsState
class CronRunsLoading(@JvmField val jobId: String) : CronRunsState
class CronRunsFailed(@JvmField val jobId: String, @JvmField val message: String) : CronRunsState

sealed interface CronActionState
object CronActionIdle : CronActionState
class CronActionResult(@JvmField val jobId: String, @JvmField val ok: Boolean, @JvmField val message: String?) : CronActionState

/** A list with the ids of the items the user picked. */
data class ItemSelection<T>(@JvmField val items: List<T> = emptyList(), @JvmField val selectedIds: Set<String> = emptySet())

/** Camera capture and playback state of the chat: a capture waiting to be attached and its error. */
data class MediaState(@JvmField val pendingCapture: PendingAttachment? = null, @JvmField val captureError: String? = null)

/** The voice note recorder: whether it records, since when, and the level. */
data class RecorderState(@JvmField val recording: Boolean = false, @JvmField val startedAtMs: Long = 0L, @JvmField val level: Float = 0f)

/** The automation being edited: its id (null for a new one), name, schedule and message. */
data class CronEditorState(
    @JvmField val jobId: String? = null,
    @JvmField val name: String = "",
    @JvmField val schedule: String = "",
    @JvmField val message: String = "",
)

/** The capabilities this node advertises beyond the fixed ones: camera, location, screen, sms. */
data class CapabilityFlags(@JvmField val camera: Boolean, @JvmField val location: Boolean, @JvmField val screen: Boolean, @JvmField val sms: Boolean)

sealed interface SkillsState
object SkillsIdle : SkillsState

/** The node's voice mode; the status notification reads its order (off, microphone, talk). */
enum class VoiceMode { Off, Dictation, TalkMode }

enum class AudioRoute { Automatic, Speaker, Earpiece, Bluetooth }

/** Token use over the listed period. */
data class UsageSummary(@JvmField val inputTokens: Long = 0L, @JvmField val outputTokens: Long = 0L, @JvmField val costUsd: Double = 0.0)

/** The phone's network as last seen: connected, on wifi, metered. */
data class NetworkSnapshot(@JvmField val connected: Boolean = false, @JvmField val wifi: Boolean = false, @JvmField val metered: Boolean = false)

/** What a transcript load came to. */
sealed interface HistoryLoadResult
object HistoryNotLoaded : HistoryLoadResult
class HistoryLoaded(@JvmField val count: Int, @JvmField val hasMore: Boolean) : HistoryLoadResult

/** Live: talks to the gateway; ScreenshotFixture: answers from recorded fixtures. */
enum class RuntimeMode { Live, ScreenshotFixture }

/** A text for the user, looked up in the app's strings, with its format arguments. */
class UiText(@JvmField val text: String, @JvmField val args: List<Any>) {
    companion object {
        fun localized(text: String): UiText = UiText(text, emptyList())
    }
}

/** The gateway the view model is bound to. */
class GatewayHandle(@JvmField val id: String)

/** The gateway's answer to an attachment upload: the ids it gave the files. */
class UploadReceipt(@JvmField val attachmentIds: List<String>)

class UploadException(
    @JvmField val status: Int?,
    override val message: String?,
    override val cause: Throwable?,
    @JvmField val notConnected: Boolean,
) : Exception(message, cause)

/** A wake-up signal: many signals before a reader looks count as one. */
class SignalQueue {
    @JvmField val channel = Channel<kotlin.Unit>(Channel.CONFLATED)

    fun signal(value: kotlin.Unit) {
        channel.trySend(value)
    }
}

/** Holds at most [capacity] keys at a time (requests being worked on); a key is let go with [release]. */
class ConnectionGate(private val capacity: Int) {
    private val held = LinkedHashSet<String>()

    fun tryAcquire(key: String): Boolean = synchronized(held) { held.size < capacity && held.add(key) }

    fun release(key: String) {
        synchronized(held) { held.remove(key) }
    }
}
