package unnamed;

/** The text styles (see TextStyles). */
public class AppTypography extends ThemeTypography {
}
