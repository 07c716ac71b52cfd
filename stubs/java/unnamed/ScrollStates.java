// Stand-in for androidx.compose.foundation ScrollKt.rememberScrollState (renamed holder): a remembered ScrollState at 0.
package unnamed;

public final class ScrollStates {
    private ScrollStates() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerKeys.EMPTY) {
            value = new ScrollState(0);
            composer.updateRememberedValue(value);
        }
        return (ScrollState) value;
    }

    public static ScrollState rememberScroll(Composer composer) {
        return rememberScrollState(composer);
    }
}
