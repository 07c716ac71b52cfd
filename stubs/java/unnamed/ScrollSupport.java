// Stand-in for androidx.compose.foundation rememberScrollState / Modifier.verticalScroll (renamed holder): hands on to ScrollModifiers.
package unnamed;

public final class ScrollSupport {
    private ScrollSupport() {
    }

    public static ModifierChain attach(Modifier modifier, ScrollPosition state, boolean enabled) {
        return ScrollModifiers.verticalScroll(modifier, state, enabled);
    }

    public static ScrollPosition rememberState(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }
}
