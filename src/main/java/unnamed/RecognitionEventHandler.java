package unnamed;

import java.util.List;

/** Handles the recognizer's reports for one listening attempt of the voice wake controller. */
public final class RecognitionEventHandler implements Callback3 {
    public final SpeechRecognizerController first;
    public final StartEvent second;

    public RecognitionEventHandler(SpeechRecognizerController controller, StartEvent start) {
        this.first = controller;
        this.second = start;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
                SpeechRecognizerController speechController = (SpeechRecognizerController) this.first;
                StartEvent speechRequest = (StartEvent) this.second;
                SpeechEvent speechEvent = (SpeechEvent) obj;
                // Throws NullPointerException on a null event before the lock is taken.
                speechEvent.getClass();
                long sessionId = ((StartEvent) speechRequest).seq;
                boolean shouldDeliver = false;
                TriggerEvent transcript = null;
                synchronized (speechController.lock) {
                    // Events from an older session, or arriving while not listening, change
                    // nothing and are not delivered.
                    if (sessionId == speechController.sequence && speechController.listening) {
                        if (speechEvent.equals(ReadyEvent.INSTANCE)) {
                            speechController.listeningState.i(null, Boolean.TRUE);
                            speechController.statusState.i(null, new ErrorResult2("Listening", ArrayHelpers.toList(new Object[0])));
                            shouldDeliver = true;
                        } else if (speechEvent instanceof ResultEvent) {
                            // Non-final results are ignored. A final result that parses to null
                            // stops listening and restarts after 350 ms, but null is still
                            // delivered.
                            if (((ResultEvent) speechEvent).isFinal) {
                                List results = ((ResultEvent) speechEvent).results;
                                TriggerEvent parsed = results.isEmpty() ? null : speechController.handleTranscript((String) results.get(0));
                                if (parsed == null) {
                                    speechController.listening = false;
                                    speechController.listeningState.i(null, Boolean.FALSE);
                                    speechController.scheduleRestart(350L);
                                }
                                transcript = parsed;
                                shouldDeliver = true;
                            }
                        } else {
                            // Any event other than ready, result or error is rejected with an
                            // exception.
                            if (!(speechEvent instanceof ErrorEvent)) {
                                throw new UnmatchedBranchException();
                            }
                            speechController.listening = false;
                            speechController.listeningState.i(null, Boolean.FALSE);
                            // Errors that set a status message stop without restarting. Every
                            // other code restarts: codes 3, 4, 5, 8 and 11 after 1500 ms, code 10
                            // after 15000 ms, and the rest after 350 ms.
                            if (((ErrorEvent) speechEvent).code == 9) {
                                speechController.statusState.i(null, new ErrorResult2("Microphone permission required", ArrayHelpers.toList(new Object[0])));
                            } else if (((ErrorEvent) speechEvent).code == 12) {
                                speechController.statusState.i(null, new ErrorResult2("Device language not supported", ArrayHelpers.toList(new Object[0])));
                            } else if (((ErrorEvent) speechEvent).code == 13) {
                                speechController.statusState.i(null, new ErrorResult2("On-device language model unavailable", ArrayHelpers.toList(new Object[0])));
                            } else {
                                int errorCode = ((ErrorEvent) speechEvent).code;
                                speechController.scheduleRestart((errorCode == 3 || errorCode == 4 || errorCode == 5 || errorCode == 8) ? 1500L : errorCode == 10 ? 15000L : errorCode == 11 ? 1500L : 350L);
                            }
                            shouldDeliver = true;
                        }
                    }
                }
                // Delivery happens outside the lock.
                if (shouldDeliver) {
                    speechController.dispatch(transcript);
                }
                return kotlin.Unit.INSTANCE;
    }
}
