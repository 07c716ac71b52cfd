package unnamed;

/** The chat screen's remembered controllers: the quick-attach feed of a target and the session runner. */
public final class ChatControllers {
    private ChatControllers() {
    }

    /** The feed of target, made again when the target or scope changes. */
    public static SessionFeed rememberFeed(ChatScreenState state, ChatTarget target, String scope, PairCallback onEvent, Composer composer, int changed) {
        boolean inputs = composer.changed(state) | composer.changed(target) | composer.changed(scope);
        Object remembered = composer.rememberedValue();
        if (inputs || remembered == ComposerKeys.EMPTY) {
            remembered = new SessionFeed(target, onEvent);
            composer.updateRememberedValue(remembered);
        }
        return (SessionFeed) remembered;
    }

    public static SessionRunner rememberRunner(ChatScreenState state, Composer composer, int changed) {
        boolean inputs = composer.changed(state);
        Object remembered = composer.rememberedValue();
        if (inputs || remembered == ComposerKeys.EMPTY) {
            remembered = new SessionRunner(state);
            composer.updateRememberedValue(remembered);
        }
        return (SessionRunner) remembered;
    }
}
