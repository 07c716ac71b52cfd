/*
 * Emits two texts one after the other, the label and then the value. Each pass that runs reads the
 * colors and typography again from the composer's locals.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** StatusComposablesKt.InfoLine's card content: the label (caption, secondary) over the value (body). */
public final class InfoContent implements Function2 {
    public final String value;
    public final String label;

    public InfoContent(String value, String label, byte kind) {
        this.value = value;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed and whether bits 0 and 1 together equal 2 decide whether the body runs.
        // When they do not, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SizeInfo colors = (SizeInfo) composer.consume(LocalProvider.COLORS);
            ThemeTokens type = (ThemeTokens) composer.consume(LocalProvider.TYPOGRAPHY);
            // Apart from the text, color and style, this call differs from the value's call only
            // in the thirteenth argument, 1 here and 0 there.
            Text.emitText(this.label, null, colors.textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                    type.captionStyle, composer, 0, 0, 131066);
            Text.emitText(this.value, null, colors.textPrimary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    type.body, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
