package unnamed;

/** The text styles, the value the typography locals hold, and the theme's palette and text styles as read by the screens. */
public class Typography extends AppTypography {
    /** The current palette. */
    public static Palette colors(Composer composer) {
        return AppTheme.colors(composer);
    }

    /** The current text styles. */
    public static Typography textStyles(Composer composer) {
        return AppTheme.typography(composer);
    }
}
