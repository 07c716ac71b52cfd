package unnamed;

/**
 * The app theme's composition locals, under every name the screens read them by: the palette (a Palette,
 * read as SizeInfo or TypographyScheme), the text styles (ThemeTokens), the spacing tokens (ThemeProvider), and the
 * Material and shape locals, and the text styles under their other type names (typeScaleLocal). Each default is the light theme's value, for content that no theme root provides.
 */
public final class LocalProvider {
    private LocalProvider() {
    }

    /** The palette. */
    public static final ThemeLocal sizeInfo = new ThemeLocal((kotlin.jvm.functions.Function0) () -> new Palette(false));
    public static final LocalKey COLORS = sizeInfo;
    public static final LocalKey COLOR_SCHEME = sizeInfo;
    public static final LocalKey LOCAL_COLORS = sizeInfo;
    public static final LocalKey PALETTE = sizeInfo;
    public static final LocalKey SIZE = sizeInfo;
    public static final LocalKey SIZES = sizeInfo;
    public static final LocalKey SIZE_INFO = sizeInfo;
    public static final LocalKey SizeInfo = sizeInfo;
    public static final LocalKey THEME = sizeInfo;
    public static final LocalKey colors = sizeInfo;
    public static final LocalKey d = sizeInfo;
    public static final LocalKey localColors = sizeInfo;
    public static final LocalKey localSize = sizeInfo;
    public static final LocalKey localSizeInfo = sizeInfo;
    public static final LocalKey size = sizeInfo;
    public static final LocalKey sizeInfoLocal = sizeInfo;
    public static final LocalKey sizeLocal = sizeInfo;
    public static final LocalKey sizes = sizeInfo;

    /** The text styles. */
    public static final ThemeLocal themeTokens = new ThemeLocal((kotlin.jvm.functions.Function0) LocalProvider::defaultTokens);
    public static final LocalKey LOCAL_TYPOGRAPHY = themeTokens;
    public static final LocalKey LocalTokens = themeTokens;
    public static final LocalKey THEME_COLORS = themeTokens;
    public static final LocalKey THEME_TOKENS = themeTokens;
    public static final LocalKey TYPOGRAPHY = themeTokens;
    public static final LocalKey g = themeTokens;
    public static final LocalKey localThemeTokens = themeTokens;
    public static final LocalKey localTypography = themeTokens;
    public static final LocalKey themeLocal = themeTokens;
    public static final LocalKey tokens = themeTokens;
    public static final LocalKey typography = themeTokens;

    /** The spacing tokens. */
    public static final ThemeLocal themeProvider = new ThemeLocal((kotlin.jvm.functions.Function0) ThemeProvider::new);
    public static final LocalKey SPACING = themeProvider;
    public static final LocalKey THEME_PROVIDER = themeProvider;
    public static final LocalKey e = themeProvider;
    public static final LocalKey localThemeProvider = themeProvider;
    public static final LocalKey theme = themeProvider;
    public static final LocalKey spacing = themeProvider;

    /** The Material colour scheme, the palette's own colour tokens, and a single text style. */
    public static final ThemeLocal colorScheme = new ThemeLocal((kotlin.jvm.functions.Function0) ColorScheme2::new);
    public static final LocalKey LocalColors = new LocalKey((kotlin.jvm.functions.Function0) ColorTokens::new);
    public static final LocalKey textStyle = new LocalKey((kotlin.jvm.functions.Function0) TextStyleSpec::new);
    /** The text styles under their other type names (TextStyles and its subclasses). */
    public static final ThemeLocal typeScaleLocal = new ThemeLocal((kotlin.jvm.functions.Function0) unnamed.Typography::new);
    public static final LocalKey Typography = typeScaleLocal;
    /** The shapes, whether the theme is dark, and the theme's extras. */
    public static final ThemeLocal shapes = new ThemeLocal((kotlin.jvm.functions.Function0) ShapeProvider::new);
    public static final ThemeLocal darkTheme = new ThemeLocal((kotlin.jvm.functions.Function0) () -> Boolean.FALSE);
    public static final ThemeLocal extras = new ThemeLocal((kotlin.jvm.functions.Function0) ThemeExtras::new);
    /** The screen density, which the host provides. */
    public static final LocalKey density = CompositionLocals.LOCAL_DENSITY;

    static ThemeTokens defaultTokens() {
        return new ThemeTokens(new TextStyleSpec(), new TextStyleSpec(), new TextStyleSpec(), new TextStyleSpec(),
                new TextStyleSpec(), new TextStyleSpec(), new TextStyleSpec(), new TextStyleSpec());
    }
}
