package unnamed;

/**
 * The theme's spacing and dimension tokens. The screens read it only to check that the theme provides it; the
 * values themselves were compiled into the screens as constants.
 */
public final class ThemeProvider {
}
