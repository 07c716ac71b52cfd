/*
 * Runs once per launch of the effect and reads the selection flag captured at construction. Only a
 * true flag acts: it touches the optional feedback and keyboard controllers and switches off voice
 * input through the shared snapshot state.
 */
package unnamed;

/** Keyed on selection mode: entering it gives a haptic tick, hides the keyboard and ends voice input. */
public final class SelectionModeEffect implements PairCallback {
    public final boolean selecting;
    public final FeedbackController feedback;
    public final KeyboardController keyboard;
    public final SnapshotMutableState voiceInput;
    public final SnapshotMutableState voiceDraftCallback;

    public SelectionModeEffect(boolean selecting, FeedbackController feedback, KeyboardController keyboard, Object voiceInput,
            Object voiceDraftCallback, Object completion) {
        this.selecting = selecting;
        this.feedback = feedback;
        this.keyboard = keyboard;
        // Both state arguments are cast here, so an object of another type fails at construction
        // with ClassCastException, not when the effect runs.
        this.voiceInput = (SnapshotMutableState) voiceInput;
        this.voiceDraftCallback = (SnapshotMutableState) voiceDraftCallback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A false flag, meaning selection mode was left, changes nothing. Voice input is not
        // restored.
        if (selecting) {
            // The null checks are independent: a missing feedback or keyboard controller skips
            // only its own step, and voice input is still set to false.
            if (feedback != null) {
                feedback.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
            }
            if (keyboard != null) {
                keyboard.hide();
            }
            voiceInput.setValue(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }
}
