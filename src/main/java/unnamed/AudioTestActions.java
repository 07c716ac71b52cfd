package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

/** The voice page's audio test: speaks a short test sentence through the phone's text-to-speech engine. */
public final class AudioTestActions implements ActionCallback {
    public static final AudioTestActions x = new AudioTestActions();

    private TextToSpeech engine;
    private boolean ready;
    /** The engine failed to start: the next test makes a new one. */
    private boolean failed;

    private AudioTestActions() {
    }

    @Override
    public final Object run() {
        Context context = LocalizedStringsKt.appContext;
        synchronized (this) {
            if (engine == null || failed) {
                failed = false;
                // The first test speaks once the engine is up.
                engine = new TextToSpeech(context, status -> {
                    synchronized (this) {
                        ready = status == TextToSpeech.SUCCESS;
                        failed = !ready;
                        if (ready) {
                            speak();
                        }
                    }
                });
            } else if (ready) {
                speak();
            }
        }
        return UnitValue.INSTANCE;
    }

    private void speak() {
        engine.speak(LocalizedStringsKt.getAppString("This is an audio test. If you hear this clearly, the speaker works."), TextToSpeech.QUEUE_FLUSH, null, "audio-test");
    }
}
