package unnamed;

import kotlin.Unit;

/**
 * The threads list's clear button icon for the search field: ConnectionStateContent case 23 (out of the
 * build), moved here unchanged (the icon is CloseIcon.a() in the build); the bag hands on.
 */
public final class ThreadSearchClearIcon implements SuspendFunction2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            // No size modifier is passed here, so the flags 12 leave size and tint to
            // IconView's defaults.
            IconView.draw(CloseIcon.a(), LocalizedStringsKt.getAppString("Clear thread search"), null, 0L, composer, 0, 12);
        } else {
            composer.skip();
        }
        return Unit.INSTANCE;
    }
}
