package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A colour key's display name as a menu item's text (moved out of PreviewContent's default variant, whose
 * construction site is the conversation menu's colour page).
 */
public final class ColorNameContent implements Function2 {
    public final String text;

    public ColorNameContent(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // localized display name of the color key
                    String label;
                    String colorKey = this.text;
                    // A null text shows "Default", the same as an unknown key, so a missing color
                    // never throws here.
                    if (colorKey != null) {
                        // The match is exact and case-sensitive: "Orange" or " red" does not match
                        // a case and gets the "Default" label.
                        switch (colorKey) {
                            case "orange":
                                label = LocalizedStringsKt.getAppString("Orange");
                                break;
                            case "purple":
                                label = LocalizedStringsKt.getAppString("Purple");
                                break;
                            case "yellow":
                                label = LocalizedStringsKt.getAppString("Yellow");
                                break;
                            case "red":
                                label = LocalizedStringsKt.getAppString("Red");
                                break;
                            case "blue":
                                label = LocalizedStringsKt.getAppString("Blue");
                                break;
                            case "cyan":
                                label = LocalizedStringsKt.getAppString("Cyan");
                                break;
                            case "pink":
                                label = LocalizedStringsKt.getAppString("Pink");
                                break;
                            case "green":
                                label = LocalizedStringsKt.getAppString("Green");
                                break;
                            default:
                                label = LocalizedStringsKt.getAppString("Default");
                                break;
                        }
                    } else {
                        label = LocalizedStringsKt.getAppString("Default");
                    }
                    zd8.b(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            ((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).bodyStyle, composer, 0, 0,
                            131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }
}
