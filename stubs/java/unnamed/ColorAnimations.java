// Stand-in for androidx.compose.animation animateColorAsState (renamed holder): the stand-in has no frame clock, so the
// remembered state moves to the target colour at once; its value is a ColorOps.
package unnamed;

public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static SnapshotMutableState animateColor(long target, Object animationSpec, String label, Composer composer, int changed, int defaults) {
        Object value = composer.rememberedValue();
        if (value == ComposerKeys.EMPTY) {
            value = new SnapshotMutableState(new ColorOps(target));
            composer.updateRememberedValue(value);
        }
        SnapshotMutableState state = (SnapshotMutableState) value;
        if (((ColorOps) state.getValue()).value != target) {
            state.setValue(new ColorOps(target));
        }
        return state;
    }
}
