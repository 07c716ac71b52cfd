package unnamed;

/** The app theme's values as the screens read them: each the current value of its composition local. */
public final class AppTheme {
    private AppTheme() {
    }

    public static Palette colors(Composer composer) {
        return (Palette) composer.consume(LocalProvider.sizeInfo);
    }

    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(LocalProvider.typeScaleLocal);
    }

    public static ThemeProvider spacing(Composer composer) {
        return (ThemeProvider) composer.consume(LocalProvider.themeProvider);
    }
}
