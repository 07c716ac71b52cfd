package unnamed;
import kotlin.Unit;

import android.speech.tts.UtteranceProgressListener;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Bridges Android TextToSpeech utterance callbacks for one utterance id into a deferred: completes it
 * when the utterance finishes, fails it with an IllegalStateException on error, and cancels it when the
 * utterance is stopped.
 */
public final class TtsProgressListener extends UtteranceProgressListener {
    public final String utteranceId;
    public final CompletableDeferred continuation;

    public TtsProgressListener(String utteranceId, CompletableDeferred continuation) {
        this.utteranceId = utteranceId;
        this.continuation = continuation;
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String str) {
        // All utterances of the engine reach this listener; other ids are ignored.
        if (Objects2.areEqual(str, this.utteranceId)) {
            this.continuation.complete(Unit.INSTANCE);
        }
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str) {
        // Forwards with the fixed code -3, so both error callbacks fail the deferred the same
        // way.
        onError(str, -3);
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String str) {
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStop(String str, boolean z) {
        if (Objects2.areEqual(str, this.utteranceId)) {
            // A stopped utterance cancels the deferred instead of failing it.
            this.continuation.cancel(null);
        }
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String str, int i) {
        if (Objects2.areEqual(str, this.utteranceId)) {
            // The engine's error code is kept in the message.
            IllegalStateException illegalStateException = new IllegalStateException(HashUtils.concat("TextToSpeech playback failed (", ")", i));
            this.continuation.completeExceptionally(illegalStateException);
        }
    }
}
