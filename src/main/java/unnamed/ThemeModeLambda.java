package unnamed;

/**
 * The semantics of an accent swatch (AppearanceComponents.ColorSwatch): the colour as "#rrggbb" (none for the theme's own
 * accent, the null entry) and whether it is the selected one.
 */
public final class ThemeModeLambda implements Callback3 {
    public final Long value;
    public final boolean selected;

    public ThemeModeLambda(Long value, boolean selected, byte kind) {
        this.value = value;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object receiver) {
        String hex = ColorPalette.toHexString(value);
        if (hex != null) {
            ContentProperties.setDescription(receiver, hex);
        }
        ContentProperties.setToggleableState(receiver, selected ? ToggleState.On : ToggleState.Off);
        return kotlin.Unit.INSTANCE;
    }
}
