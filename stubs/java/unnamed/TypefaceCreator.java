// Stand-in for Compose's CheckboxDefaults.colors (renamed): checkbox colours from the theme palette.
package unnamed;

public class TypefaceCreator {
    public TypefaceCreator() {}

    /** CheckboxDefaults.colors() from the theme palette: primary box and border when checked, outline when not. */
    public static ColorScheme getOrCreateDefaults(Composer composer) {
        SizeInfo c = (SizeInfo) composer.consume(LocalColors.colors);
        long muted = ColorOps.copyWithAlpha(0.38f, c.textColor);
        return new ColorScheme(c.surfaceColor, ColorOps.TRANSPARENT, c.primaryColor, ColorOps.TRANSPARENT, muted, ColorOps.TRANSPARENT,
                muted, c.primaryColor, c.outlineColor, muted, muted, muted);
    }
}
