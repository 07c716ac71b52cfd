/*
 * Draws one line of text with symmetric padding, styled from the theme's label token, as a
 * composable body that the runtime invokes with a composer and flag bits.
 */
package unnamed;

import kotlin.Unit;

/** The status label's padded text (ChannelComponents.showStatusLabel's content): PreviewContent's old variant 11, moved unchanged. */
public final class StatusLabelText implements SuspendFunction2 {
    public final byte variant;
    public final String text;

    public StatusLabelText(String str, byte b) {
        this.variant = b;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When shouldExecute declines, skipToGroupEnd keeps the text drawn last time; low two flag
        // bits equal to 2 is the case passed as false.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier padded = PaddingModifiers.paddingSymmetric(Colors.DEFAULT, 10.0F, 5.0F);
            Callback5 color2 = ((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).label;
            Text.emitText(this.text, padded, 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    null, color2, composer, 48, 24960, 110588);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
