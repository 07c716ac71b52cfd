package unnamed;

import android.content.ContentResolver;

/** The photo (1) or document (0) picker's result: the picked uris are read and staged for the current target. */
public final class ImportResultCallback implements Callback3 {
    public final PickerState picker;
    public final SessionHost host;
    public final SnapshotMutableState target;
    public final ContentResolver resolver;

    public ImportResultCallback(PickerState picker, SessionHost host, ChatScreenState state, Object target, Object scope,
            ContentResolver resolver, byte kind) {
        this.picker = picker;
        this.host = host;
        this.target = (SnapshotMutableState) target;
        this.resolver = resolver;
    }

    @Override
    public Object invoke(Object result) {
        picker.waiting = false;
        host.stagePicked((ChatTarget) target.getValue(), resolver, result);
        return UnitValue.INSTANCE;
    }
}
