package unnamed;

import kotlin.Unit;

/**
 * The nodes and devices page's card texts: PreviewContent's old variants 18 (the error, text colour at title size) and 19
 * (the notice, muted colour), moved unchanged but for the theme names the build has (Text.emitText, the body style).
 */
public final class NodesDevicesCardText implements SuspendFunction2 {
    public final byte variant;
    public final String text;

    public NodesDevicesCardText(String str, byte b) {
        this.variant = b;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Callback5 color2 = ((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).body;
                    long titleSize = ((SizeInfo) composer.consume(LocalProvider.SIZE_INFO)).titleSize;
                    // Renders exactly as PreviewContent's variant 14: text colour at title size.
                    Text.emitText(this.text, null, titleSize, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, color2, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: { // case 19
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Callback5 color2 = ((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).body;
                    long labelSize = ((SizeInfo) composer.consume(LocalProvider.SIZE_INFO)).labelSize;
                    Text.emitText(this.text, null, labelSize, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, color2, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
