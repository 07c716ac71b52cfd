package unnamed;

/** The chat screen's theme: the app typography of the composition. */
public final class ChatTheme {
    private ChatTheme() {
    }

    public static Typography current(Composer composer) {
        return ThemeAccess.typography(composer);
    }
}
