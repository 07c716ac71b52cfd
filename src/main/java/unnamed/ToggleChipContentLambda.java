/*
 * Chip content body: when the composer does not skip it, an icon of size 16 and a 6-wide spacer
 * are emitted if an icon is given, then the label with 14 by 6 symmetric padding in the theme's
 * label style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The toggle chip's content (ChannelComponents.showToggleChip): the optional 16-unit icon, a 6-unit gap, then the label. */
public final class ToggleChipContentLambda implements Function2 {
    public final IconAsset icon;
    public final String label;

    public ToggleChipContentLambda(IconAsset icon, String label, byte kind) {
        this.icon = icon;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Colors base = Colors.INSTANCE;
            // Each branch opens its own replace group key, so the composer tells a chip with an
            // icon from one without; the empty group in the else keeps the start and end calls
            // paired.
            if (icon != null) {
                composer.startReplaceGroup(1496181027);
                IconViews.icon(icon, null, SizeModifiers.size(base, 16.0F), 0L, composer, 432, 8);
                Spacers.spacer(composer, SizeModifiers.width(base, 6.0F));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1496312612);
                composer.endGroup(false);
            }
            Text.emitText(label, PaddingModifiers.paddingSymmetric(base, 14.0F, 6.0F), 0L, null, 0L, null, null, 0L, null, 0L, 0, false,
                    1, 0, null, ((ThemeTokens) composer.consume(LocalProvider.TYPOGRAPHY)).label, composer, 0, 24576, 114686);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
