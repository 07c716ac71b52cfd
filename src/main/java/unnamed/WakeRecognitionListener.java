/*
 * Passes the speech recognizer's ready, final-result and error callbacks to state as speech
 * events, but only while owner still points at that same ListenerState. Every other callback is
 * ignored.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;
import java.util.Collections;

/** Hands the voice wake recognizer's reports on as speech events while it is still owner's recognizer. */
public final class WakeRecognitionListener implements RecognitionListener {
    public final ListenerState state;
    public final TimerState owner;

    public WakeRecognitionListener(ListenerState state, TimerState owner) {
        this.state = state;
        this.owner = owner;
    }

    private void deliver(SpeechEvent event) {
        // This is an identity check. Once owner.listenerState refers to another ListenerState,
        // late callbacks from the earlier recognizer are dropped.
        if (owner.listenerState == state) {
            state.deliver(event);
        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        deliver(ReadyEvent.INSTANCE);
    }

    @Override
    public void onResults(Bundle results) {
        // A null bundle or a missing result list becomes an empty list, so ResultEvent never
        // receives null texts.
        ArrayList<String> texts = results != null ? results.getStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION) : null;
        deliver(new ResultEvent(true, texts != null ? texts : Collections.emptyList()));
    }

    @Override
    public void onError(int error) {
        deliver(new ErrorEvent(error));
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
