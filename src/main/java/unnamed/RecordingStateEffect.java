/*
 * Reads both states when invoked, so the callback used is whichever is current then. It gets true
 * when the recording state holds any non-null value, false otherwise, and nothing happens when no
 * callback is set.
 */
package unnamed;

/** 9: keyed on whether a voice recording runs: tells the newest onVoiceRecordingStateChange. */
public final class RecordingStateEffect implements PairCallback {
    public final SnapshotMutableState callback;
    public final SnapshotMutableState recording;

    public RecordingStateEffect(Object callback, Object recording, Object completion, byte kind) {
        this.callback = (SnapshotMutableState) callback;
        this.recording = (SnapshotMutableState) recording;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object onChange = callback.getValue();
        if (onChange != null) {
            ((Callback3) onChange).invoke(recording.getValue() != null);
        }
        return UnitValue.INSTANCE;
    }
}
