package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The on-device recognizer that voice wake listens through. The controller's start, trigger and
 * stop requests reach it in request order: current (also read as generation) holds the newest
 * request id, pending the request whose recognizer is starting or running. All recognizer work
 * runs on the main looper.
 */
public final class TimerState {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicLong current = new AtomicLong();
    public final AtomicLong generation = current;
    public final AtomicLong pending = new AtomicLong();
    public ListenerState listenerState;
    public SpeechRecognizer recognizer;

    public TimerState(Context context) {
        this.context = context;
    }

    public boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 31 && SpeechRecognizer.isOnDeviceRecognitionAvailable(context);
    }

    /** Takes requestId as the newest request; an older or repeated id is stale and refused. */
    public boolean isCurrent(long requestId) {
        while (true) {
            long seen = current.get();
            if (requestId <= seen) {
                return false;
            }
            if (current.compareAndSet(seen, requestId)) {
                return true;
            }
        }
    }

    /** Runs task on the main looper: at once when already there, else posted. */
    public void enqueue(ActionCallback task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task::run);
        }
    }

    /** Ends the running recognition. */
    public void onTimeout() {
        pending.set(0L);
        reset();
    }

    /** Lets go of the recognizer and stops its events. */
    public void reset() {
        ListenerState state = listenerState;
        listenerState = null;
        if (state != null) {
            state.active.set(false);
        }
        SpeechRecognizer old = recognizer;
        recognizer = null;
        if (old != null) {
            old.cancel();
            old.destroy();
        }
    }

    public static Intent recognizerIntent() {
        return new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    }
}
