package unnamed;

import android.content.ContentResolver;

/** 1: the camera capture's result: when a picture was taken, the remembered uri is read and staged for the current target. */
public final class CaptureResultCallback implements Callback3 {
    public final PickerState picker;
    public final SessionHost host;
    public final SnapshotMutableState captureUri;
    public final SnapshotMutableState target;
    public final ContentResolver resolver;

    public CaptureResultCallback(PickerState picker, SessionHost host, ChatScreenState state, Object captureUri, Object target, Object scope,
            ContentResolver resolver, byte kind) {
        this.picker = picker;
        this.host = host;
        this.captureUri = (SnapshotMutableState) captureUri;
        this.target = (SnapshotMutableState) target;
        this.resolver = resolver;
    }

    @Override
    public Object invoke(Object taken) {
        picker.waiting = false;
        Object uri = captureUri.getValue();
        if (Boolean.TRUE.equals(taken) && uri != null) {
            host.stagePicked((ChatTarget) target.getValue(), resolver, uri);
        }
        captureUri.setValue(null);
        return UnitValue.INSTANCE;
    }
}
