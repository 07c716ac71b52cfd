package unnamed;

/**
 * Follows the layout of one text of a chat message (markdown text, list markers, inline code): onTextLayout keeps the
 * latest layout, and modifier goes on the text it follows.
 */
public final class TextLayoutTracker {
    public final Modifier3 modifier = Colors.INSTANCE;
    public Object layout;

    public void onTextLayout(Object layout) {
        this.layout = layout;
    }

    /** One tracker per call site, kept across recompositions. */
    public static TextLayoutTracker remember(Composer composer) {
        Object tracker = composer.rememberedValue();
        if (tracker == RememberSentinel.EMPTY) {
            tracker = new TextLayoutTracker();
            composer.updateRememberedValue(tracker);
        }
        return (TextLayoutTracker) tracker;
    }
}
