package unnamed;

import kotlin.Unit;

/**
 * The threads list's search field placeholder, "Search threads": ConnectionStateContent case 22 (out
 * of the build), moved here unchanged (its style type is TextStyleSpec in the build); the bag hands on.
 */
public final class ThreadSearchPlaceholder implements SuspendFunction2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            String body = LocalizedStringsKt.getAppString("Search threads");
            TextStyleSpec bodyStyle = ((ThemeTokens) composer.read(CompositionLocalsKt.themeTokens)).bodyStyle;
            Emitter2.emit(body, null, ((SizeInfo) composer.read(CompositionLocalsKt.sizeInfo)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 0x1FFFA);
        } else {
            composer.skip();
        }
        return Unit.INSTANCE;
    }
}
