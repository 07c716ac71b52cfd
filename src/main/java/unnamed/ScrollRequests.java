package unnamed;

/** The message list's scroll settings: the input to focus after a scroll. */
public final class ScrollRequests {
    public final Config config = new Config();

    public static final class Config {
        public InputFocus focusTarget;
    }
}
