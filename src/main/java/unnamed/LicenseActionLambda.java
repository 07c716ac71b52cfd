package unnamed;

import kotlin.Unit;

public final class LicenseActionLambda implements SuspendFunction2 {
    public final byte mode;
    public final LabeledItem license;

    public LicenseActionLambda(LabeledItem label, byte m) {
        mode = m;
        license = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean isApp = false;
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        LabeledItem license = this.license;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.X(intValue & 1, (intValue & 3) != 2 ? true : isApp)) {
                    IconKt.a(IconCatalog.licenseIcon(), LocalizedStringsKt.getAppString("Open ${license.title}", license.title), SizeModifiers.size(Colors.base, 20.0F), ((SizeInfo) composer.consume(LocalProvider.sizeInfo)).iconColor, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.X(intValue & 1, (intValue & 3) != 2 ? true : isApp)) {
                    String text = license.detail;
                    SpanStyle style = SpanStyle.b(((ThemeTokens) composer.consume(LocalProvider.themeTokens)).textStyle, 0L, 0L, null, FontWeight.h, 0L, 0L, null, 0, 16777183);
                    Emitter2.text(text, null, ((SizeInfo) composer.consume(LocalProvider.sizeInfo)).textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
