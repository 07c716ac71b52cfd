package unnamed;

/** The app theme's values as the screens read them: each the current value of its composition local. */
public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static Palette colors(Composer composer) {
        return AppTheme.colors(composer);
    }

    public static Palette palette(Composer composer) {
        return AppTheme.colors(composer);
    }

    public static Typography typography(Composer composer) {
        return AppTheme.typography(composer);
    }

    public static ThemeProvider spacing(Composer composer) {
        return AppTheme.spacing(composer);
    }

    public static ShapeProvider shapes(Composer composer) {
        return (ShapeProvider) composer.consume(LocalProvider.shapes);
    }
}
