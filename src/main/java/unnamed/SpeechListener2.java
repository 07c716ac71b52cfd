/*
 * RecognitionListener bound to one SpeechRecognizer and one session value on behalf of a
 * GatewayService. Every callback that acts first takes owner.lock and returns unless the owner's
 * active recognizer is this one and its pttSession equals this session. Stale listeners therefore
 * change nothing. Recognized text goes to handleSpeechHeardLocked, flagged final or not. For
 * push-to-talk, the callbacks clear the listening state, signal a waiting pttCompletion or call
 * finishPttSession; continuous listening calls scheduleRestart with a delay value. Status texts
 * are posted through GatewayService.postStatus.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.List;

public final class SpeechListener2 implements RecognitionListener {

    /**
     * owner.lock guards every GatewayService field read or written here, and each callback holds
     * it for its whole body.
     */
    public final GatewayService owner;

    public final SpeechRecognizer recognizer;

    public final String session;

    public SpeechListener2(GatewayService owner, SpeechRecognizer recognizer, String session) {
        this.owner = owner;
        this.recognizer = recognizer;
        this.session = session;
    }

    /**
     * The start-of-speech, buffer, event and RMS callbacks are left empty, so they change no
     * state.
     */
    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSegmentedSession() {
        GatewayService owner = this.owner;
        SpeechRecognizer recognizer = this.recognizer;
        String session = this.session;

        synchronized (owner.lock) {
            // Because session must equal owner.pttSession to get past this guard, the later
            // pttSession != null checks tell push-to-talk apart from continuous listening.
            if (owner.activeRecognizer != recognizer || !Equality.areEqual(session, owner.pttSession)) {
                return;
            }
            // Only push-to-talk reacts: listening is cleared, then any waiting completion is
            // signalled. Without a completion, the session is finished with 180, and the flag is
            // true only for RawAudioSegmented capture. A missing capture session or kind leaves it
            // open.
            if (owner.pttSession != null) {
                owner.listening.updateState(null, Boolean.FALSE);
                CompletionSignal completion = owner.pttCompletion;
                if (completion != null) {
                    completion.complete(UnitValue.INSTANCE);
                } else {
                    CaptureSession captureSession = owner.captureSession;
                    if (captureSession != null) {
                        CaptureKind kind = captureSession.kind();
                        if (kind != null) {
                            owner.finishPttSession(180L, kind == CaptureKind.RawAudioSegmented);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onEndOfSpeech() {
        GatewayService owner = this.owner;
        SpeechRecognizer recognizer = this.recognizer;
        String session = this.session;

        synchronized (owner.lock) {
            if (owner.activeRecognizer != recognizer || !Equality.areEqual(session, owner.pttSession)) {
                return;
            }
            // Push-to-talk does nothing at end of speech. Continuous listening restarts with 350,
            // but only when restartOnEndOfSpeech is set.
            if (owner.pttSession == null && owner.restartOnEndOfSpeech) {
                owner.scheduleRestart(350L);
            }
        }
    }

    @Override
    public final void onError(int error) {
        GatewayService owner = this.owner;
        SpeechRecognizer recognizer = this.recognizer;
        String session = this.session;

        synchronized (owner.lock) {
            if (owner.activeRecognizer != recognizer || !Equality.areEqual(session, owner.pttSession)) {
                return;
            }
            // Once the owner is stopped, errors are dropped before any state is touched.
            if (owner.stopped) {
                return;
            }

            owner.listening.updateState(null, Boolean.FALSE);
            boolean isPtt = owner.pttSession != null;
            // completion is considered only for push-to-talk. When it is present it is completed,
            // and no status is posted and nothing is finished or restarted.
            CompletionSignal completion = isPtt ? owner.pttCompletion : null;
            if (completion != null) {
                completion.complete(UnitValue.INSTANCE);
            } else if (error == 9) {
                Object[] args = new Object[0];
                GatewayService.postStatus(owner, new UiText("Microphone permission required", ArrayHelpers.toList(args)), null, 6);
            } else {
                UiText msg;
                switch (error) {
                    case 1: {
                        Object[] args = new Object[0];
                        msg = new UiText("Network timeout", ArrayHelpers.toList(args));
                        break;
                    }
                    case 2: {
                        Object[] args = new Object[0];
                        msg = new UiText("Network error", ArrayHelpers.toList(args));
                        break;
                    }
                    case 3: {
                        Object[] args = new Object[0];
                        msg = new UiText("Audio error", ArrayHelpers.toList(args));
                        break;
                    }
                    case 4: {
                        Object[] args = new Object[0];
                        msg = new UiText("Server error", ArrayHelpers.toList(args));
                        break;
                    }
                    case 5: {
                        Object[] args = new Object[0];
                        msg = new UiText("Client error", ArrayHelpers.toList(args));
                        break;
                    }
                    case 6:
                    // Codes 6 and 7 post a listening status instead of a failure text, with the
                    // PTT wording when a push-to-talk session is active.
                    case 7: {
                        if (isPtt) {
                            Object[] args = new Object[0];
                            msg = new UiText("Listening (PTT)", ArrayHelpers.toList(args));
                            break;
                        }
                        Object[] args = new Object[0];
                        msg = new UiText("Listening", ArrayHelpers.toList(args));
                        break;
                    }
                    case 8: {
                        Object[] args = new Object[0];
                        msg = new UiText("Recognizer busy", ArrayHelpers.toList(args));
                        break;
                    }
                    default: {
                        // Any unlisted code is passed as the single format argument of the
                        // message.
                        Object[] args = {error};
                        msg = new UiText("Speech error ($error)", ArrayHelpers.toList(args));
                        break;
                    }
                }
                GatewayService.postStatus(owner, msg, null, 6);
                // After the status, push-to-talk finishes with 600, with the flag false only for
                // AlternateCaptureSession capture. Continuous listening schedules a restart with
                // 600.
                if (isPtt) {
                    owner.finishPttSession(600L, !(owner.captureSession instanceof AlternateCaptureSession));
                } else {
                    owner.scheduleRestart(600L);
                }
            }
        }
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
        GatewayService owner = this.owner;
        SpeechRecognizer recognizer = this.recognizer;
        String session = this.session;
        synchronized (owner.lock) {
            if (owner.activeRecognizer != recognizer || !Equality.areEqual(session, owner.pttSession)) return;
            
            // A null bundle or a missing list becomes the empty list, so firstOrNull gives null
            // and nothing is handled. Only the top match is passed on, marked as not final.
            List matches = (partialResults != null) ? partialResults.getStringArrayList("results_recognition") : null;
            if (matches == null) matches = EmptyCollections.LIST;
            
            String result = (String) kotlin.collections.CollectionsKt.firstOrNull(matches);
            if (result != null) {
                owner.handleSpeechHeardLocked(result, false);
            }
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
        GatewayService owner = this.owner;
        SpeechRecognizer recognizer = this.recognizer;
        String session = this.session;
        synchronized (owner.lock) {
            if (owner.activeRecognizer != recognizer || !Equality.areEqual(session, owner.pttSession)) return;
            
            // A status is posted only while listening is true. Push-to-talk is checked first, and
            // continuous mode also needs listeningRequested.
            if (owner.pttSession != null && ((Boolean)owner.listening.getValue()).booleanValue()) {
                // Active PTT listening
                Object[] args = new Object[0];
                GatewayService.postStatus(owner, new UiText("Listening (PTT)", ArrayHelpers.toList(args)), null, 6);
            } else if (((Boolean)owner.listeningRequested.getValue()).booleanValue() && ((Boolean)owner.listening.getValue()).booleanValue()) {
                Object[] args = new Object[0];
                GatewayService.postStatus(owner, new UiText("Listening", ArrayHelpers.toList(args)), null, 6);
            }
        }
    }

    @Override
    public final void onResults(Bundle results) {
        GatewayService owner = this.owner;
        SpeechRecognizer recognizer = this.recognizer;
        String session = this.session;
        synchronized (owner.lock) {
            if (owner.activeRecognizer != recognizer || !Equality.areEqual(session, owner.pttSession)) return;
            
            List matches = (results != null) ? results.getStringArrayList("results_recognition") : null;
            if (matches == null) matches = EmptyCollections.LIST;
            
            String result = (String) kotlin.collections.CollectionsKt.firstOrNull(matches);
            if (result != null) {
                // The top match is handed on as final before the session logic runs, so it is
                // delivered even when the session then ends.
                owner.handleSpeechHeardLocked(result, true);
            }
            
            // Push-to-talk ends here: listening is cleared, then the completion is signalled or
            // the session is finished with 200. Continuous listening restarts with 350 whether or
            // not any text came back.
            if (owner.pttSession != null) {
                owner.listening.updateState(null, Boolean.FALSE);
                CompletionSignal completion = owner.pttCompletion;
                if (completion != null) {
                    completion.complete(UnitValue.INSTANCE);
                } else {
                    owner.finishPttSession(200L, !(owner.captureSession instanceof AlternateCaptureSession));
                }
            } else {
                owner.scheduleRestart(350L);
            }
        }
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }

    @Override
    public final void onSegmentResults(Bundle segmentResults) {
        GatewayService owner = this.owner;
        SpeechRecognizer recognizer = this.recognizer;
        String session = this.session;
        synchronized (owner.lock) {
            if (owner.activeRecognizer != recognizer || !Equality.areEqual(session, owner.pttSession)) return;
            
            // Segment results are used only for push-to-talk, with each top match passed on as
            // final. This callback does not end the session.
            if (owner.pttSession != null) {
                List matches = segmentResults.getStringArrayList("results_recognition");
                String result = (String)kotlin.collections.CollectionsKt.firstOrNull(matches != null ? matches : EmptyCollections.LIST);
                if (result != null) {
                    owner.handleSpeechHeardLocked(result, true);
                }
            }
        }
    }
}
