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
}
