package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException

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

    /** Builds the engine on first use and waits for its init status (TaskContinuation2 case 3). */
    suspend fun obtainEngine(job: Job): TextToSpeech {
        val result: Any?
        run {
            val c = this
            val h = c.lock
            val arg = job
            val arg2: CompletableDeferred<Int>
            // Locking on c.lock makes concurrent callers share one pending deferred, so
            // at most one TextToSpeech is built while initialisation is still running.
            synchronized(h) {
                c.attach(arg)
                var it = c.initDeferred
                if (it == null) {
                    it = CompletableDeferred()
                    c.initDeferred = it
                    try {
                        c.textToSpeech = TextToSpeech(c.context as Context, TtsInitListener(it))
                    } catch (th: Throwable) {
                        // Only clear initDeferred if it still holds this attempt's
                        // deferred, so a newer attempt stored meanwhile is not dropped; th
                        // is then passed to it before being rethrown.
                        if (c.initDeferred === it) {
                            c.initDeferred = null
                        }
                        it.completeExceptionally(th)
                        throw th
                    }
                }
                arg2 = it
            }
            result = arg2.await()
        }
        run {
            // result holds the status code the deferred was completed with.
            val p = (result as Number).toInt()
            val c = this
            val h = c.lock
            val b = job
            val textToSpeech: TextToSpeech?
            synchronized(h) {
                c.attach(b)
                textToSpeech = c.textToSpeech as TextToSpeech?
                if (p != 0) {
                    c.textToSpeech = null
                    c.initDeferred = null
                    textToSpeech?.shutdown()
                    throw IllegalStateException("TextToSpeech init failed ($p)")
                }
            }
            // A zero status still throws if textToSpeech was already cleared.
            if (textToSpeech == null) {
                throw IllegalStateException("Required value was null.")
            }
            return textToSpeech
        }
    }

    /** Speaks text[start, end) as one utterance; done completes when it ends, fails on error, cancels on stop. */
    fun speakChunk(
        job: Job, start: Int, locale: Locale?, rate: Float?, tts: TextToSpeech, listener: UtteranceListener,
        text: String, end: Int, utteranceId: String, done: CompletableDeferred<Unit>,
    ) {
        synchronized(lock) { attach(job) }
        if (locale != null) tts.language = locale
        if (rate != null) tts.setSpeechRate(rate)
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(id: String?) { if (id == utteranceId) listener.onChunkStart(start, end) }
            override fun onDone(id: String?) { if (id == utteranceId) done.complete(Unit) }
            @Deprecated("Deprecated in Java")
            override fun onError(id: String?) { onError(id, -3) }
            override fun onError(id: String?, errorCode: Int) {
                if (id == utteranceId) done.completeExceptionally(IllegalStateException("TextToSpeech playback failed ($errorCode)"))
            }
            override fun onStop(id: String?, interrupted: Boolean) { if (id == utteranceId) done.cancel() }
        })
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

/** Told which part of the text [start, end) the engine starts speaking. */
fun interface UtteranceListener {
    fun onChunkStart(start: Int, end: Int)
}
