package unnamed;

/** The app theme's composition locals under the names some screens read them by (see LocalProvider). */
public final class LocalColors {
    private LocalColors() {
    }

    /** The palette. */
    public static final ThemeLocal colors = LocalProvider.sizeInfo;
    public static final ThemeLocal COLORS = colors;
    public static final ThemeLocal PALETTE = colors;
    public static final ThemeLocal TYPOGRAPHY = colors;
    public static final ThemeLocal colorsKey = colors;
    public static final ThemeLocal d = colors;
    public static final ThemeLocal palette = colors;
    public static final ThemeLocal scheme = colors;
    public static final ThemeLocal typographyScheme = colors;

    /** The Material text styles. */
    public static final ThemeLocal colorScheme = LocalProvider.colorScheme;
    public static final ThemeLocal g = colorScheme;
    public static final ThemeLocal styles = colorScheme;
    public static final ThemeLocal typography = colorScheme;

    /** The text styles under their other type names (see TextStyles). */
    public static final ThemeLocal typographyKey = LocalProvider.typeScaleLocal;

    /** The eight text styles. */
    public static final ThemeLocal tokens = LocalProvider.themeTokens;

    /** The spacing tokens. */
    public static final ThemeLocal theme = LocalProvider.themeProvider;
    public static final ThemeLocal THEME = theme;
    public static final ThemeLocal e = theme;
    public static final ThemeLocal metrics = theme;
    public static final ThemeLocal provider = theme;
    public static final ThemeLocal themeKey = theme;

    /** The shapes and the theme's extras. */
    public static final ThemeLocal shapes = LocalProvider.shapes;
    public static final ThemeLocal extras = LocalProvider.extras;
    public static final ThemeLocal EXTRAS = extras;
}
