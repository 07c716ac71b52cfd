package unnamed;

/** The app theme's composition locals under the names other screens read them by (see LocalProvider). */
public final class ThemeLocals {
    private ThemeLocals() {
    }

    /** The palette. */
    public static final ThemeLocal COLORS = LocalProvider.sizeInfo;
    public static final ThemeLocal LOCAL_COLORS = COLORS;
    public static final ThemeLocal PALETTE = COLORS;
    public static final ThemeLocal colors = COLORS;
    public static final ThemeLocal d = COLORS;

    /** The text styles (see TextStyles). */
    public static final ThemeLocal TYPOGRAPHY = LocalProvider.typeScaleLocal;
    public static final ThemeLocal LOCAL_TEXT_STYLES = TYPOGRAPHY;
    public static final ThemeLocal typography = TYPOGRAPHY;

    /** The eight text styles, the Material text styles and the spacing tokens. */
    public static final ThemeLocal LOCAL_THEME = LocalProvider.themeTokens;
    public static final ThemeLocal colorScheme = LocalProvider.colorScheme;
    public static final ThemeLocal dimensions = LocalProvider.themeProvider;

    /** Whether the theme is dark. */
    public static final ThemeLocal isDark = LocalProvider.darkTheme;
    public static final ThemeLocal DARK_MODE = isDark;
}
