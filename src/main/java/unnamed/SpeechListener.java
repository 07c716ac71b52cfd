/*
 * Forwards Android RecognitionListener events to a ListenCallback, but only for the session whose
 * sessionId equals owner.activeSessionId when the event arrives; events from other sessions are
 * dropped. Readiness sends ListenReady.INSTANCE, errors send a ListenError with the platform code,
 * and final results send a ListenResult or a ListenError(7). The remaining callbacks do nothing.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;

public final class SpeechListener implements RecognitionListener {
    public final PermissionRequester owner;
    public final long sessionId;
    public final ListenCallback callback;

    public SpeechListener(PermissionRequester owner, long sessionId, ListenCallback callback) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int errorCode) {
        ListenError listenError = new ListenError(errorCode);
        if (sessionId == owner.activeSessionId) {
            callback.send(listenError);
        }
    }

    @Override
    public final void onEvent(int i, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
        if (sessionId == owner.activeSessionId) {
            callback.send(ListenReady.INSTANCE);
        }
    }

    @Override
    public final void onResults(Bundle bundle) {
        String str;
        // The result is an empty string in four cases: a null bundle, a missing list, a null
        // element from CollectionsKt.I, or text that StringsKt.k0 leaves empty. Example: a null
        // bundle gives results null, str null and string2 "", so ListenError(7) is sent.
        ArrayList<String> results = bundle != null ? bundle.getStringArrayList("results_recognition") : null;
        if (results == null || (str = (String) CollectionsKt.I(results)) == null) {
            str = null;
        } else {
            str = StringsKt.k0(str).toString();
        }
        String string2 = str != null ? str : "";
        if (string2.length() == 0) {
            // 7 is the error code reported when nothing was recognized
            ListenError result = new ListenError(7);
            if (sessionId == owner.activeSessionId) {
                callback.send(result);
                return;
            }
            return;
        }
        ListenResult result2 = new ListenResult(string2);
        if (sessionId == owner.activeSessionId) {
            callback.send(result2);
        }
    }

    @Override
    public final void onRmsChanged(float f) {
    }
}
