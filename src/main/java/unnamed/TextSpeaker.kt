package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The TextToSpeech engine speakText speaks through: built once, owned by the job that speaks now. */
class TextSpeaker(@JvmField val context: Context) {
    @JvmField val lock = Any()
    @JvmField var activeJob: Job? = null
    @JvmField var textToSpeech: TextToSpeech? = null
    @JvmField var initDeferred: CompletableDeferred<Int>? = null

    /** A job that a newer request has replaced no longer owns the engine. */
    fun attach(job: Job) {
        if (activeJob !== job) throw CancellationException("replaced by newer speech")
    }

    /** Builds the engine on first use and waits for its init status (TaskContinuation2 case 3: TextSpeakerEngineLambda). */
    suspend fun obtainEngine(job: Job): TextToSpeech =
        suspendCoroutineUninterceptedOrReturn { TextSpeakerEngineLambda(this, job, null).invoke(null, it) }

    /** Speaks text[start, end) as one utterance; done completes when it ends, fails on error, cancels on stop. */
    fun speakChunk(
        job: Job, start: Int, locale: Locale?, rate: Float?, tts: TextToSpeech, listener: UtteranceListener,
        text: String, end: Int, utteranceId: String, done: CompletableDeferred<Unit>,
    ) {
        synchronized(lock) { attach(job) }
        if (locale != null) tts.language = locale
        if (rate != null) tts.setSpeechRate(rate)
        tts.setOnUtteranceProgressListener(TtsProgressListener(utteranceId, done))
        listener.onChunkStart(start, end)
        if (tts.speak(text.substring(start, end), TextToSpeech.QUEUE_ADD, null, utteranceId) != TextToSpeech.SUCCESS) {
            done.completeExceptionally(IllegalStateException("TextToSpeech speak failed"))
        }
    }
}

/** Completes the deferred with the engine's init status. */
class TtsInitListener(private val deferred: CompletableDeferred<Int>) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        deferred.complete(status)
    }
}

/** Told which part of the text [start, end) goes to the engine next. */
fun interface UtteranceListener {
    fun onChunkStart(start: Int, end: Int)
}
