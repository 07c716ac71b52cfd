// Stand-in for androidx.compose.foundation ScrollKt (renamed holder; R8 forms): rememberScrollState and
// Modifier.verticalScroll; the scroll element keeps its state (nothing is measured or scrolled on screen).
package unnamed;

import androidx.compose.ui.Modifier;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static ScrollPosition rememberScrollState(Composer composer) {
        composer.startReplaceableGroup(-1464256199);
        Object value = composer.rememberedValue();
        if (value == ComposerKeys.EMPTY) {
            value = new ScrollPosition(0);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return (ScrollPosition) value;
    }

    public static ScrollPosition rememberScroll(Composer composer) {
        return rememberScrollState(composer);
    }

    /** verticalScroll(state, enabled) */
    public static ModifierChain verticalScroll(Modifier modifier, ScrollPosition state, boolean enabled) {
        return modifier.then(new ValueElement("verticalScroll", state, enabled));
    }

    public static ModifierChain verticalScroll(Modifier modifier, ScrollPosition state) {
        return verticalScroll(modifier, state, true);
    }

    public static ModifierChain scroll(Modifier modifier, ScrollPosition state, boolean enabled) {
        return verticalScroll(modifier, state, enabled);
    }

    /** rememberNestedScrollConnection: no nested scrolling here, one connection per call site. */
    public static ScrollConnection rememberConnection(Composer composer) {
        return (ScrollConnection) Effects.rememberEffect(composer, new Object[0], ScrollConnection::new);
    }

    /** The modifier with the connection's scroll behaviour: without nested scrolling it is the modifier itself. */
    public static UiModifier attach(UiModifier modifier, ScrollConnection connection, Composer composer) {
        return modifier;
    }
}
