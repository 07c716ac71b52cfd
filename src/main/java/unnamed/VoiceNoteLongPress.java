package unnamed;

/**
 * The composer mic's long press (DictationUiKt.DictationButton, when voice notes are allowed): a long-press
 * haptic, then the record-voice-note callback. Moved out of SwitchTask3 (opcode 26).
 */
public final class VoiceNoteLongPress implements ActionCallback {
    public final FeedbackController holder;
    public final ActionCallback callback;

    public VoiceNoteLongPress(FeedbackController holder, ActionCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        holder.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
