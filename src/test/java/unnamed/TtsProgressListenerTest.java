package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Speaking a message waits on TextToSpeech callbacks for its own utterance id only. */
@RunWith(RobolectricTestRunner.class)
public class TtsProgressListenerTest {

    static final class Waiter implements Continuation<Object> {
        Object result;
        boolean resumed;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object value) {
            resumed = true;
            result = value;
        }
    }

    static final class Speech extends CancellableContinuationImpl implements tu1 {
        Speech(Waiter waiter) {
            super(waiter, 1);
            initCancellability();
            // Suspends, as suspendCancellableCoroutine does, so a later resume reaches the waiter.
            getResult();
        }
    }

    private static Throwable failure(Waiter waiter) {
        try {
            ResultKt.throwOnFailure(waiter.result);
            return null;
        } catch (Throwable failure) {
            return failure;
        }
    }

    @Test
    public void otherUtterancesAreIgnoredAndItsOwnDoneResumes() {
        Waiter waiter = new Waiter();
        TtsProgressListener listener = new TtsProgressListener("u1", new Speech(waiter));
        listener.onDone("u2");
        listener.onError("u2", -1);
        listener.onStop("u2", true);
        assertTrue(!waiter.resumed);
        listener.onDone("u1");
        assertTrue(waiter.resumed);
        assertNull(failure(waiter));
    }

    @Test
    public void errorFailsWithTheEngineCodeAndStopCancels() {
        Waiter failed = new Waiter();
        new TtsProgressListener("u1", new Speech(failed)).onError("u1");
        assertEquals(IllegalStateException.class, failure(failed).getClass());
        assertEquals("TextToSpeech playback failed (-3)", failure(failed).getMessage());

        Waiter stopped = new Waiter();
        new TtsProgressListener("u1", new Speech(stopped)).onStop("u1", false);
        assertTrue(failure(stopped) instanceof java.util.concurrent.CancellationException);
    }
}
