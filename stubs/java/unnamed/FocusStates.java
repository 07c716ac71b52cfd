// Stand-in for androidx.compose.foundation.interaction FocusInteractionKt.collectIsFocusedAsState (renamed holder): whether the
// interaction source's latest focus interaction is a Focus without its Unfocus; the stand-in host moves no focus, so it stays false.
package unnamed;

public final class FocusStates {
    private FocusStates() {
    }

    public static ObservedState collectIsFocused(Object interactionSource, Composer composer, int changed) {
        Object state = composer.rememberedValue();
        if (state == ComposerKeys.EMPTY) {
            state = new SnapshotMutableState(Boolean.FALSE);
            composer.updateRememberedValue(state);
        }
        return (ObservedState) state;
    }
}
