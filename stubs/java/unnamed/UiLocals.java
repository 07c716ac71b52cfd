// Stand-in for androidx.compose.ui.platform CompositionLocals (renamed holder): density, layout direction, haptic feedback
// and software keyboard locals.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UiLocals {
    public static final LocalKey DENSITY = PlatformLocals.DENSITY;
    /** LocalHapticFeedback: the host provides it. */
    public static final LocalKey FEEDBACK = new LocalKey(CompositionLocals.missing("LocalHapticFeedback"));
    /** LocalSoftwareKeyboardController: null when there is no keyboard to control. */
    public static final LocalKey KEYBOARD = new LocalKey((Function0) () -> null);

    private UiLocals() {
    }
}
