/*
 * Composable content for a status badge: when the composer runs it, the stored text is emitted on
 * one line with symmetric padding of 8 and 3, the stored foreground colour and the theme's small
 * caption style; otherwise the group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The status badge's content (ChannelComponents.showStatusBadge): the text, one line, in the level's foreground colour, padded 8 by 3. */
public final class BadgeContentLambda implements Function2 {
    public final long foreground;
    public final String text;

    public BadgeContentLambda(long foreground, SizeInfo palette, String text) {
        this.foreground = foreground;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed, and whether its low two bits differ from 2, go to shouldExecute, which
        // decides between drawing and skipping.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Text.emitText(text, PaddingModifiers.paddingSymmetric(Colors.INSTANCE, 8.0F, 3.0F), foreground, null, 0L, null, null, 0L, null,
                    0L, 0, false, 1, 0, null, ((ThemeTokens) composer.consume(LocalProvider.TYPOGRAPHY)).captionSmall, composer, 0,
                    24576, 114680);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
