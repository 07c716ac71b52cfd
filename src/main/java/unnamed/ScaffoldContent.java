/*
 * Composable text slot. On invoke it resolves the held NativeText to a string and shows it with
 * the theme's text style and the text color from the size info local. Both kinds run identical
 * code, so kind only tells instances apart.
 */
package unnamed;

import kotlin.Unit;

public final class ScaffoldContent implements SuspendFunction2 {
    public final byte kind;
    public final NativeText content;

    public ScaffoldContent(NativeText content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        NativeText content = this.content;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The composer decides from bit 0 of the flags, and from whether the low two bits
                // differ from 2, whether to draw again. When it declines, skipToGroupEnd keeps the
                // text that was composed earlier.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    String resolveTextComposable = LocalizedStringsKt.resolveTextComposable(content, composer);
                    Callback5 style = ((ThemeTokens) composer.consume(LocalProvider.themeTokens)).textStyle;
                    // Only the text, color, style and composer are supplied. Every other argument
                    // is a null or zero placeholder, and the trailing mask is passed as is.
                    Text.show(resolveTextComposable, null, ((SizeInfo) composer.consume(LocalProvider.sizeInfo)).textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
                    String resolveTextComposable2 = LocalizedStringsKt.resolveTextComposable(content, composer2);
                    Callback5 style2 = ((ThemeTokens) composer2.consume(LocalProvider.themeTokens)).textStyle;
                    Text.show(resolveTextComposable2, null, ((SizeInfo) composer2.consume(LocalProvider.sizeInfo)).textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style2, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
