package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The dictation controller's permission request, a reference to the view model's suspending
 * requestDictationPermission (= requestMicrophonePermission): true when RECORD_AUDIO is granted.
 * Moved out of ChatCallbackRouter (selector 7).
 */
public final class DictationPermissionRequest implements Callback3 {
    public final Object receiver;

    public DictationPermissionRequest(NodeViewModel receiver) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object obj) {
        return ((NodeViewModel) this.receiver).requestMicrophonePermission((Continuation) obj);
    }
}
