/*
 * Draws one status icon at size 16 with no content description whenever its composition group has
 * to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The status icon's content (ChannelComponents.showStatusIcon): the icon at 16 units in the accent circle, no description. */
public final class IconContentLambda implements Function2 {
    public final IconAsset icon;

    /**
     * kind is accepted but not stored, so every instance behaves alike.
     */
    public IconContentLambda(IconAsset icon, byte kind) {
        this.icon = icon;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The mask picks the case. For example, changed = 2 gives (2 & 3) == 2, so false is passed
        // as the second argument, and the skip branch runs when shouldExecute returns false.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconViews.icon(icon, null, SizeModifiers.size(Colors.INSTANCE, 16.0F), 0L, composer, 432, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
