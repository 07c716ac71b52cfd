// Stand-in for androidx.compose.ui.platform CompositionLocals (renamed holder): density and layout direction (see
// UiLocals), and the pointer icon service (null when the host gives none).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalKeys {
    public static final LocalKey DENSITY = UiLocals.DENSITY;
    public static final LocalKey LAYOUT_DIRECTION = UiLocals.LAYOUT_DIRECTION;
    public static final LocalKey pointerIconService = new LocalKey((Function0) () -> null);

    private LocalKeys() {
    }
}
