package unnamed
import kotlin.Unit

import android.speech.tts.TextToSpeech
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

// Speaks the text in chunks that fit the engine's input limit, replacing any speech already in progress.
fun speakText(
    speaker: TextSpeaker,
    text: String,
    locale: Locale?,
    rate: Float?,
    listener: UtteranceListener,
): suspend CoroutineScope.() -> Unit =
    {
        val job = coroutineContext.job
        try {
            synchronized(speaker.lock) {
                // Checked under the lock so a cancelled job never becomes the active speaker.
                job.ensureActive()
                val previous = speaker.activeJob
                speaker.activeJob = job
                // The new job is registered before cancelling the old one, so the old job's
                // cleanup sees it no longer owns the engine.
                previous?.cancel()
                speaker.textToSpeech?.stop()
            }
            val tts = withContext(Dispatchers.Main.immediate) { speaker.obtainEngine(job) }
            var start = 0
            while (start < text.length) {
                // Chunks never exceed the engine limit; with a limit of 4000 and 10000 chars, the
                // first chunk ends at 4000.
                var end = start + minOf(TextToSpeech.getMaxSpeechInputLength(), text.length - start)
                if (end < text.length) {
                    // Never split a surrogate pair; prefer to break right after the last whitespace.
                    if (Character.isHighSurrogate(text[end - 1]) && Character.isLowSurrogate(text[end])) {
                        // The high surrogate moves to the next chunk with its pair.
                        end--
                    }
                    val lastSpace = (end - 1 downTo start).firstOrNull { text[it].isWhitespace() }
                    if (lastSpace != null) {
                        // Break after the whitespace; with none, the chunk is cut hard at the
                        // limit.
                        end = lastSpace + 1
                    }
                }
                val utteranceId = UUID.randomUUID().toString()
                val done = CompletableDeferred<Unit>()
                try {
                    withContext(Dispatchers.Main.immediate) {
                        speaker.speakChunk(job, start, locale, rate, tts, listener, text, end, utteranceId, done)
                    }
                    // Each chunk finishes before the next starts, keeping spoken order.
                    done.await()
                } finally {
                    done.cancel()
                }
                start = end
            }
        } finally {
            // Only reset the engine if no newer request has taken over.
            synchronized(speaker.lock) {
                if (speaker.activeJob === job) {
                    speaker.activeJob = null
                    speaker.textToSpeech?.stop()
                }
            }
        }
    }
