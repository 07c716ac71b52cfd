/*
 * Checks how a TextToSpeech progress listener settles a CompletableDeferred for the one utterance
 * id it was built with. Callbacks for other ids leave it pending; done completes it, an error
 * fails it with the engine's code in the message, and stop cancels it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Speaking a message waits on TextToSpeech callbacks for its own utterance id only. */
@RunWith(RobolectricTestRunner.class)
public class TtsProgressListenerTest {

    @Test
    public void otherUtterancesAreIgnoredAndItsOwnDoneCompletes() {
        // A null parent gives a standalone deferred, so its state reflects only what the listener
        // does to it.
        CompletableDeferred done = CompletableDeferredKt.CompletableDeferred(null);
        TtsProgressListener listener = new TtsProgressListener("u1", done);
        listener.onDone("u2");
        listener.onError("u2", -1);
        listener.onStop("u2", true);
        assertFalse(done.isCompleted());
        // Only a matching id settles it, and done settles it normally rather than through
        // cancellation.
        listener.onDone("u1");
        assertTrue(done.isCompleted() && !done.isCancelled());
    }

    @Test
    public void errorFailsWithTheEngineCodeAndStopCancels() {
        CompletableDeferred failed = CompletableDeferredKt.CompletableDeferred(null);
        // The one-argument onError still fails the deferred, and the message carries -3 as its
        // code.
        new TtsProgressListener("u1", failed).onError("u1");
        assertEquals(IllegalStateException.class, failed.getCompletionExceptionOrNull().getClass());
        assertEquals("TextToSpeech playback failed (-3)", failed.getCompletionExceptionOrNull().getMessage());

        CompletableDeferred stopped = CompletableDeferredKt.CompletableDeferred(null);
        // A stop for its own id cancels rather than fails, so waiters see a CancellationException.
        new TtsProgressListener("u1", stopped).onStop("u1", false);
        assertTrue(stopped.getCompletionExceptionOrNull() instanceof CancellationException);
    }
}
