package unnamed;

import android.content.Context;
import android.speech.SpeechRecognizer;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;

/**
 * Starts on-device recognition only while the token is still the current session. A stale token
 * only withdraws itself from pending.
 */
public final class RecognizerStartTask implements Runnable {
    public final long token;
    public final TimerState owner;
    public final RecognitionEventHandler callback;

    public RecognizerStartTask(long token, TimerState owner, RecognitionEventHandler callback) {
        this.token = token;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        execute();
    }

    public final Object execute() {
        long sessionToken = this.token;
        TimerState timerState = this.owner;
        RecognitionEventHandler actionDispatcher2 = this.callback;
        Unit unit = Unit.INSTANCE;
        AtomicLong atomicLong = (AtomicLong) timerState.current;
        AtomicLong atomicLong2 = (AtomicLong) timerState.pending;
        if (sessionToken != atomicLong.get()) {
            // compareAndSet clears pending only while it still holds this token, so a
            // newer session's pending mark is never erased.
            atomicLong2.compareAndSet(sessionToken, 0L);
        } else {
            // Earlier recognizer state is reset before the new session is marked pending.
            timerState.reset();
            atomicLong2.set(sessionToken);
            if (!timerState.isAvailable()) {
                // When recognition is not available, the pending mark is dropped and error
                // 11 is reported right away.
                atomicLong2.compareAndSet(sessionToken, 0L);
                actionDispatcher2.invoke(new ErrorEvent(11));
            } else {
                ListenerState listenerState = new ListenerState(actionDispatcher2);
                try {
                    // createOnDeviceSpeechRecognizer exists only from API level 31. Any
                    // Throwable from creating or starting the recognizer lands in the
                    // catch below.
                    SpeechRecognizer createOnDeviceSpeechRecognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer((Context) timerState.context);
                    createOnDeviceSpeechRecognizer.setRecognitionListener(new WakeRecognitionListener(listenerState, timerState));
                    // Both fields are recorded before startListening, so they are already
                    // in timerState when a start failure runs reset.
                    timerState.listenerState = listenerState;
                    timerState.recognizer = createOnDeviceSpeechRecognizer;
                    createOnDeviceSpeechRecognizer.startListening(TimerState.recognizerIntent());
                } catch (Throwable error) {
                    ((java.util.concurrent.atomic.AtomicBoolean) listenerState.active).set(false);
                    timerState.reset();
                    // Error 5 is reported only if this token is still current, so a
                    // failure in a superseded session produces no error.
                    if (sessionToken == atomicLong.get()) {
                        actionDispatcher2.invoke(new ErrorEvent(5));
                    }
                }
            }
        }
        return unit;
    }
}
