// Stand-in for the UI kit's backdrop blur (renamed holder): rememberBlurState and Modifier.blurEffect(state). A blur only
// draws and nothing is drawn here, so blurEffect hands back the modifier it is given.
package unnamed;

public final class BlurEffects {
    private BlurEffects() {
    }

    public static BlurState rememberBlurState(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerKeys.EMPTY) {
            value = new BlurState();
            composer.updateRememberedValue(value);
        }
        return (BlurState) value;
    }

    public static <M> M blurEffect(M modifier, BlurState state, Composer composer) {
        return modifier;
    }

    /** Modifier.backdropSource(state): marks what the blur reads; nothing is drawn here. */
    public static <M> M backdropSource(M modifier, BlurState state) {
        return modifier;
    }

    /** Modifier.blurredBackdrop(state): the same as blurEffect. */
    public static <M> M blurredBackdrop(M modifier, BlurState state, Composer composer) {
        return blurEffect(modifier, state, composer);
    }
}
