// Stand-in for androidx.compose.foundation ScrollKt (renamed holder): rememberScrollState() and scroll(modifier, state,
// vertical) = verticalScroll/horizontalScroll(state). A state that is no scroll state (a nested-scroll connection, or
// none) leaves the modifier as it is; the stand-in does not scroll.
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierExt {
    private ModifierExt() {
    }

    public static ScrollPosition rememberScrollState(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    public static ModifierChain scroll(Modifier modifier, Object state, boolean vertical) {
        if (state instanceof ScrollPosition && vertical) {
            return ScrollModifiers.verticalScroll(modifier, (ScrollPosition) state);
        }
        return modifier.then(new ValueElement(vertical ? "verticalScroll" : "horizontalScroll", state));
    }
}
