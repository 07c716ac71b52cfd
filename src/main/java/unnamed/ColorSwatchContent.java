package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A colour key's swatch as a menu item's trailing content (moved out of ContentLambda2's kind 0, whose construction
 * site is the conversation menu's colour page).
 */
public final class ColorSwatchContent implements Function2 {
    public final String text;

    public ColorSwatchContent(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        String str = this.text;
        kotlin.Unit unit = UnitValue.INSTANCE;
                UiComposer ui = (UiComposer) composer;
                int flags = (Integer) changed;
                // The second argument is false only when the low two bits of changed are exactly 2
                // (for example changed = 2 or 6). For 0, 1 or 3 it is true. The skip path does
                // nothing but skipToGroupEnd.
                if (ui.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Palette colors = (Palette) ui.current(ThemeLocals.COLORS);
                    Color2 namedColor = NamedColors.getNamedColor(colors, str);
                    // Both outcomes open and close exactly one replace group, under distinct keys
                    // (1079994116 and 1079994117). A missing named color therefore still leaves a
                    // matching, empty group.
                    if (namedColor == null) {
                        ui.startReplaceGroup(1079994116);
                        ui.end(false);
                    } else {
                        ui.startReplaceGroup(1079994117);
                        // Draws a 16-unit circle filled with the named color's value.
                        ContentRenderer.box(Backgrounds.background(SizeModifiers.size(companion, 16.0f), namedColor.value, Shapes.CIRCLE), ui, 0);
                        ui.end(false);
                    }
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
    }
}
