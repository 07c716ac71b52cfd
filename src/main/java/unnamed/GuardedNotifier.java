package unnamed;

public final class GuardedNotifier {
    public final GuardHolder ref;
    public final ValueChangeListener listener;

    public GuardedNotifier(GuardHolder ref, ValueChangeListener listener) {
        this.ref = ref;
        this.listener = listener;
    }

    // Forwards the change only while this notifier is the holder's current one.
    public final void notifyIfCurrent(TextFieldValue oldValue, TextFieldValue newValue) {
        // Once ref.current points to another notifier, changes passed to this one are dropped.
        if (Objects2.areEqual(ref.current.get(), this)) {
            listener.onChanged(oldValue, newValue);
        }
    }
}
