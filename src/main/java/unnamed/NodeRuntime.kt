package unnamed

import android.content.Context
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
}
