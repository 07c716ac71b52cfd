package unnamed;

/** The text styles (see TextStyles). */
public class ThemeTypography extends TypeScale {
}
