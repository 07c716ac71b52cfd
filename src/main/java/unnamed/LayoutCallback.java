package unnamed;

/** The text-layout callback of a markdown text: tells the tracker, then the caller's callback if any. */
public final class LayoutCallback implements Callback3 {
    private final TextLayoutTracker tracker;
    private final Callback3 onTextLayout;

    public LayoutCallback(TextLayoutTracker tracker, Callback3 onTextLayout, byte kind) {
        this.tracker = tracker;
        this.onTextLayout = onTextLayout;
    }

    @Override
    public Object invoke(Object layout) {
        tracker.onTextLayout(layout);
        if (onTextLayout != null) {
            onTextLayout.invoke(layout);
        }
        return kotlin.Unit.INSTANCE;
    }
}
